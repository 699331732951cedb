/*
 * Kinds of entry a beverages page can hold: an Item that wraps one Beverage, plus spacer and
 * footer markers.
 */
package app.intake;

import model.Beverage;
import app.intrinsics.Checks;

public abstract class PageItem {
    /**
     * Two Items are equal when their beverages are equal, and an Item's hash is its beverage's
     * hash.
     */
    public static final class Item extends PageItem {
        public final Beverage beverage;

        public Item(Beverage beverage) {
            super();

            // beverage must not be null, so hashCode can call it without a null check.
            Checks.checkNotNullParameter(beverage, "beverage");

            this.beverage = beverage;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o)
                return true;
            if (!(o instanceof Item))
                return false;
            Item item = (Item) o;
            if (!Checks.areEqual(beverage, item.beverage))
                return false;
            return true;
        }

        @Override
        public final int hashCode() {
            return beverage.hashCode();
        }

        @Override
        public final String toString() {
            return "Item(beverage=" + beverage + ")";
        }
    }

    public static final class SpacerItem extends PageItem {
        /**
         * SpacerItem and FooterItem carry no data. Each has a shared INSTANCE, and because neither
         * overrides equals, they compare by identity.
         */
        public static final SpacerItem INSTANCE = new SpacerItem();
    }

    public static final class FooterItem extends PageItem {
        public static final FooterItem INSTANCE = new FooterItem();
    }
}
