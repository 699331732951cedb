/*
 * Parcelable intake row: the fields are written and read back in one fixed order, and date and
 * waterAmount are copies of intakeAt and amount taken at construction.
 */
package entity

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

/**
 * A row of the intakes table: amount is amount_raw times the beverage's percent.
 */
data class Intake(
    @JvmField val id: Long = 0,
    @JvmField val beverageId: Long = 0,
    @JvmField val amount: Double = 0.0,
    @JvmField val amountRaw: Double = 0.0,
    @JvmField val intakeAt: Date = Date(),
    @JvmField val updatedAt: Date = Date(),
) : Parcelable {
    @JvmField
    val date: Date = intakeAt

    // The history and stats screens' name for amount (amount_raw times the beverage's percent).
    @JvmField
    val waterAmount: Double = amount

    // The intake screen hands the saved or deleted row back in its fragment result.
    override fun describeContents() = 0

    /**
     * Dates travel as epoch milliseconds; createFromParcel must read the six values in exactly
     * this order, or ids, amounts and dates would swap.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeLong(beverageId)
        dest.writeDouble(amount)
        dest.writeDouble(amountRaw)
        dest.writeLong(intakeAt.time)
        dest.writeLong(updatedAt.time)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Intake> {
            // Rebuilds through the primary constructor, so date and waterAmount are derived again
            // rather than read from the parcel.
            override fun createFromParcel(source: Parcel) = Intake(source.readLong(), source.readLong(),
                source.readDouble(), source.readDouble(), Date(source.readLong()), Date(source.readLong()))

            override fun newArray(size: Int) = arrayOfNulls<Intake>(size)
        }
    }
}
