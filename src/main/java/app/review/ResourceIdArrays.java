/*
 * Holds three public int arrays of three, six and one constants. final fixes only the references,
 * so any caller can still change the array contents.
 */
package app.review;

public final class ResourceIdArrays {

    public static final  int[] primaryAttrIds   = {
        2130903458, 2130903459, 2130903460
    };
    public static final  int[] secondaryAttrIds = {
        2130903104, 2130903423,
        2130903623, 2130903636,
        2130903764, 2130903924
    };
    public static final  int[] tertiaryAttrIds  = {
        2130903827
    };

}
