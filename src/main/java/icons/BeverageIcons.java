/*
 * A fixed list of 42 names; variants of one object differ only in the number suffix, so
 * water_drop_1 and water_drop_2 map to the drawables ig_water_drop_1 and ig_water_drop_2.
 */
package icons;

/**
 * The beverage icon names offered by the icon picker. Each name has a drawable "ig_" + name.
 */
public final class BeverageIcons {
    /**
     * Java allows the trailing comma after the last name; it adds no element.
     */
    public static final String[] ICONS = {
            "water_drop_1", "water_drop_2", "water_glass_1", "water_glass_2",
            "water_bottle_1", "water_bottle_2", "coffee_cup_1", "coffee_cup_2",
            "coffee_mug_1", "espresso_cup_1", "tea_bag_1", "tea_cup_1",
            "tea_pot_1", "milk_bottle_1", "milk_glass_1", "milk_carton_1",
            "fruit_strawberry_1", "fruit_orange_1", "fruit_apple_1", "fruit_lemon_1",
            "fruit_watermelon_1", "soda_bottle_1", "soda_bottle_2", "soda_can_1",
            "juice_box_1", "juice_glass_1", "smoothie_glass_1", "cocktail_glass_1",
            "wine_glass_1", "wine_bottle_1", "beer_mug_1", "beer_bottle_1",
            "champagne_glass_1", "whiskey_glass_1", "soup_bowl_1", "sport_bottle_1",
            "energy_can_1", "cocoa_cup_1", "kefir_bottle_1", "yogurt_cup_1",
            "coconut_1", "ice_cube_1",
    };

    private BeverageIcons() {
    }
}
