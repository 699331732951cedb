/*
 * Describes one stats page by id, Period, and start and end dates, with value equality. It is
 * Parcelable, so StatsPageFragment can receive it in its arguments bundle under "page".
 * writeToParcel and PageCreator must agree on the field order.
 */
package app.stats;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

import runtime.Checks;

public final class Page implements Parcelable
{
    /**
     * Android finds this static field by the name CREATOR to rebuild a Page from a Parcel; the
     * static block below assigns it.
     */
    public static final Creator<Page> CREATOR;

    public final long id;
    public final Period period;
    public final Date dateStart;
    public final Date dateEnd;

    public Page(long id, Period period, Date dateStart, Date dateEnd)
    {
        super();

        Checks.checkParameterNotNull(period, "period");
        Checks.checkParameterNotNull(dateStart, "dateStart");
        Checks.checkParameterNotNull(dateEnd, "dateEnd");

        this.id = id;
        this.period = period;
        this.dateStart = dateStart;
        this.dateEnd = dateEnd;
    }

    @Override
    public final int describeContents()
    {
        // 0 because the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public final boolean equals(Object o)
    {
        if (this == o)
        {
            return true;
        }
        if (!(o instanceof Page))
        {
            return false;
        }

        Page other = (Page) o;

        if (id != other.id)
        {
            return false;
        }
        // Enum constants are singletons, so comparing identity is enough for period.
        if (period != other.period)
        {
            return false;
        }
        if (!Checks.areEqual(dateStart, other.dateStart))
        {
            return false;
        }

        return Checks.areEqual(dateEnd, other.dateEnd);
    }

    @Override
    public final int hashCode()
    {
        // The usual 31-multiplier chain over id, period, dateStart and dateEnd, in the same order
        // equals checks them.
        return (31 * (31 * (31 * Long.hashCode(id)
                + period.hashCode()
        ) + dateStart.hashCode()
        ) + dateEnd.hashCode());
    }

    @Override
    public final String toString()
    {
        return "Page(" +
                "id=" + id + ", " +
                "period=" + period + ", " +
                "dateStart=" + dateStart + ", " +
                "dateEnd=" + dateEnd +
                ")";
    }

    @Override
    public final void writeToParcel(Parcel out, int flags)
    {
        Checks.checkParameterNotNull(out, "out");

        // Written as id, period name, dateStart, dateEnd; createFromParcel reads in exactly this
        // order, so the two must change together.
        out.writeLong(id);
        // Stored by name, so reordering the Period constants does no harm, but renaming one makes
        // Period.valueOf throw IllegalArgumentException for parcels written before the rename.
        out.writeString(period.name());
        out.writeSerializable(dateStart);
        out.writeSerializable(dateEnd);
    }

    static
    {
        CREATOR = new PageCreator();
    }

    public static final class PageCreator implements Creator
    {
        @Override
        public final Object createFromParcel(Parcel parcel)
        {
            Checks.checkParameterNotNull(parcel, "parcel");
            return new Page(parcel.readLong(), Period.valueOf(parcel.readString()), (Date) parcel.readSerializable(), (Date) parcel.readSerializable());
        }

        @Override
        public final Object[] newArray(int size)
        {
            return new Page[size];
        }
    }
}
