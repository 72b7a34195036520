/*
 * Holds a calendar date as year, month and day ints that can be written to and rebuilt from an
 * Android Parcel, with an optional Calendar kept beside them. The no-argument constructor fills
 * the fields from the current time through setTime, while the three-int constructor leaves the
 * calendar null. Only the three ints go through the parcel, so a rebuilt instance has a null
 * calendar. Equality and hashing also use only the ints, but toString prints the calendar too.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Calendar;

public final class CalendarDay implements Parcelable {
	/**
	 * Null unless setTime has run on this instance, because the int constructor sets it to null.
	 */
	public transient Calendar calendar;
	public int year;
	/**
	 * Filled from Calendar.MONTH by setTime, so it is zero-based: January is 0.
	 */
	public int month;
	public int day;
	public static final CalendarDay.CREATOR CREATOR = new CalendarDay.CREATOR();

	@Override
	public final void writeToParcel(Parcel dest, int flags) {
		dest.getClass();
		// The write order year, month, day must match the read order in CREATOR.createFromParcel.
		dest.writeInt(this.year);
		dest.writeInt(this.month);
		dest.writeInt(this.day);
	}

	@Override
	public final int describeContents() {
		return 0;
	}

	public final void setTime(long date) {
		Calendar instance = Calendar.getInstance();
		instance.setTimeInMillis(date);
		this.calendar = instance;
		this.year = instance.get(Calendar.YEAR);
		Calendar current = this.calendar;
		this.month = current != null ? current.get(Calendar.MONTH) : 0;
		Calendar latest = this.calendar;
		this.day = latest != null ? latest.get(Calendar.DAY_OF_MONTH) : 0;
	}

	public CalendarDay(int year, int month, int day) {
		this.year = year;
		this.month = month;
		this.day = day;
		calendar = null;
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) return true;
		if (!(other instanceof CalendarDay)) return false;

		CalendarDay that = (CalendarDay) other;
		if (this.year != that.year) return false;
		if (this.month != that.month) return false;
		if (this.day != that.day) return false;
		// The calendar does not take part in equality, so equal fields compare equal whatever
		// their calendars.

		return true;
	}

	@Override
	public final int hashCode() {
		int result = Integer.hashCode(this.year) * 31;
		result = HashHelper.mix(this.month, result, 31);
		result = HashHelper.mix(this.day, result, 31);
		return result;
	}

	@Override
	public final String toString() {
		int year = this.year;
		int month = this.month;
		int day = this.day;
		Calendar calendar = this.calendar;
		return LabeledBuilder.start(year, month, "CalendarDay(year=", ", month=", ", day=").append(day).append(", calendar=").append(calendar)
				.append(")").toString();
	}

	public CalendarDay(){
		// The -1 day is only a placeholder, because setTime overwrites all three fields and the
		// calendar straight away.
		this(0, 0, -1);
		setTime(System.currentTimeMillis());
	}


	public static final class CREATOR implements Parcelable.Creator {
		@Override
		public final Object createFromParcel(Parcel source) {
			source.getClass();
			// Java evaluates the arguments left to right, so the three reads return year, month
			// and day in the order writeToParcel wrote them.
			return new CalendarDay(source.readInt(), source.readInt(), source.readInt());
		}

		@Override
		public final Object[] newArray(int size) {
			return new CalendarDay[size];
		}
	}
}
