/*
 * Value holder for one page of beverages, made of its index and the items it shows, and compared
 * by both fields.
 */
package app.intake;

import java.util.List;

import app.intrinsics.Checks;

public final class BeveragesPage {
    public final int index;
    public final List<PageItem> items;

    /**
     * items must not be null. The list is only cast and stored, not copied, so later changes by
     * the caller show through.
     */
    public BeveragesPage(int index, List<? extends PageItem> items) {
        Checks.checkNotNullParameter(items, "items");

        this.index = index;
        this.items = (List<PageItem>) items;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o)
            return true;
        if (!(o instanceof BeveragesPage))
            return false;
        BeveragesPage beveragesPage = (BeveragesPage) o;
        int index = beveragesPage.index;
        if (this.index != index)
            return false;
        if (!Checks.areEqual(items, beveragesPage.items))
            return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the fields as index * 31 plus the list hash. For example, index 2 with a list
        // hash of 5 gives 67, so equal pages share a hash.
        return index * 31 + items.hashCode();
    }

    @Override
    public final String toString() {
        return "BeveragesPage(index=" + index + ", items=" + items + ")";
    }
}
