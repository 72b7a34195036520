/*
 * Runnable that, when the owner fragment's host is a JoinFragment, builds a new global SDK
 * configuration from that fragment's phase, the app version, the default locale and the fragment's
 * user agent, then starts BusinessCardActivity through the fragment's launcher. Whatever the host
 * is, it ends by calling proceed on the owner.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.belmevik.ocr.integration.BusinessCardActivity;
import com.belmevik.workslogin.config.Configuration;
import com.belmevik.workslogin.ui.join.JoinFragment;

import java.util.Locale;

/**
 * 호스트가 JoinFragment이면 SDK 설정을 갱신하고 명함 인식 화면을 띄운 뒤
 * owner 프래그먼트를 진행시킨다.
 */
public final class LaunchBusinessCardTask implements Runnable {
    public final ConfigurationBottomSheetFragment owner;

    public LaunchBusinessCardTask(ConfigurationBottomSheetFragment owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        ConfigurationBottomSheetFragment fragment = this.owner;
        BaseFragment baseFragment = fragment.host;
        JoinFragment joinFragment = null;

        // Any other host type, including null, skips straight to proceed.
        if (baseFragment instanceof JoinFragment) {
            joinFragment = (JoinFragment) baseFragment;
        }

        if (joinFragment != null) {
            // Phase 값을 enum(Environment)으로 변환
            Configuration.Phase phase = joinFragment.getConfiguration().getPhase();

            Environment environment;

            // Phase별 환경 값 치환
            switch (phase) {
                case ALPHA:
                    environment = Environment.ALPHA;
                    break;
                case STAGE:
                    environment = Environment.STAGE;
                    break;
                // Any phase other than ALPHA and STAGE maps to REAL.
                default:
                    environment = Environment.REAL;
            }

            String version = AppInfo.getVersion();

            // 전체 로케일 문자열 pull
            String allLanguages = Locale.getDefault().toString();
            allLanguages.getClass();

            // 지원하는 로케일들을 iterate하며 matching prefix
            String matchingLocale = null;
            String[] LOCALES = SupportedLocales.LOCALES;

            // Takes the first entry, in array order, that the default locale string starts with,
            // so array order decides which entry wins when several are prefixes.
            for (int i = 0; i < 5; i++) {
                String locale = LOCALES[i];
                if (StringUtil.startsWith(allLanguages, locale, false)) {
                    // 매칭되면 해당 locale 반환
                    matchingLocale = locale;
                    break;
                }
            }

            // A default locale that starts with none of the entries is sent as en_US.
            if (matchingLocale == null) {
                matchingLocale = "en_US";
            }

            String locale = matchingLocale;

            String userAgent = joinFragment.getConfiguration().getUserAgent();
            userAgent.getClass();

            String name = environment.name();

            // SdkConfig 갱신
            GlobalState.INSTANCE.config = new SdkConfig(version, locale, userAgent, name);

            Context context = joinFragment.getContext();

            // Without a context the activity launch is skipped, but the new configuration is
            // already stored and proceed still runs.
            if (context != null) {
                ActivityLauncher launcherInstance = joinFragment.launcher;

                int enterAnim = BusinessCardActivity.DEFAULT_INDEX;
                Stage dt = Stage.DOMAIN_CREATION;

                Intent intent = new Intent(context, (Class<?>) BusinessCardActivity.class);
                intent.putExtra("extra_key_purpose", dt);

                launcherInstance.launch(intent);
            }
        }

        // Runs for every host, so the owner advances whether or not the launch happened.
        fragment.proceed();
    }
}
