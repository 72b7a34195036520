package com.belmevik.worksshareaccount;

public final class R {
	private R() {
	}

	public static final class mipmap {
		private mipmap() {
		}

		public static final int share_app_icon = 2131623940;
	}

	public static final class string {
		private string() {
		}

		public static final int share_account_label = 2131887008;
		public static final int share_account_type = 2131887009;
	}

	public static final class style {
		private style() {
		}

		public static final int LoginActivityOnlyLightTheme = 2131951940;
	}

	public static final class xml {
		private xml() {
		}

		public static final int share_authenticator = 2132082699;
	}
}
