/*
 * An immutable beverage row with one mutable display position, plus Java entry points for building
 * it and for copying only some fields.
 */
package model

/**
 * A row of the beverages table. position starts at order_num; the beverages list reorders it.
 */
data class Beverage(
    @JvmField val id: Long = 0,
    @JvmField val name: String = "",
    @JvmField val icon: String = "",
    @JvmField val color: String = "",
    @JvmField val percent: Double = 1.0,
    @JvmField val orderNum: Int = 0,
    @JvmField val isWater: Boolean = false,
    @JvmField val isAlcohol: Boolean = false,
) {
    /**
     * Set from orderNum when the object is built. As a body property it is left out of equals,
     * hashCode, toString and copy, so a copy starts again at orderNum.
     */
    @JvmField
    var position: Int = orderNum

    // Beverage(0) in the Java callers: a new, unsaved beverage, drawn with the picker's first icon
    // and default colour until the user picks others (an empty icon name has no drawable).
    constructor(@Suppress("UNUSED_PARAMETER") defaults: Int) : this(icon = "water_drop_1", color = "#42A5F5")

    /**
     * Example: mask 6 keeps name and icon and takes color and percent from the arguments. A clear
     * bit with a null name, icon or color throws NullPointerException from !!.
     */
    companion object {
        /**
         * The Java callers' copy: a set bit keeps the old value (2 name, 4 icon, 8 color, 16
         * percent); the other fields are always kept.
         */
        @JvmStatic
        fun `copy$default`(beverage: Beverage, name: String?, icon: String?, color: String?, percent: Double, mask: Int): Beverage =
            beverage.copy(
                name = if (mask and 2 != 0) beverage.name else name!!,
                icon = if (mask and 4 != 0) beverage.icon else icon!!,
                color = if (mask and 8 != 0) beverage.color else color!!,
                percent = if (mask and 16 != 0) beverage.percent else percent,
            )
    }
}
