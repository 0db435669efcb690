/*
 * Maps tile icon names from the configuration to drawable resource IDs, returning a placeholder
 * for null or unrecognised names; one lazily created instance serves all callers.
 */
package com.zenredor.util;

import com.zenredor.R;

public class TileDrawables {
    private static TileDrawables mInstance;

    private TileDrawables() { }

    public static TileDrawables getInstance() {
        if (mInstance == null) {
            mInstance = new TileDrawables();
        }
        return mInstance;
    }

    /**
     * Matching is exact and case-sensitive. The null check comes first because switching on a null
     * String throws NullPointerException.
     */
    public int getDrawableWithName(String icon) {
        if(icon == null){ return R.drawable.ic_extension_placeholder;}
        switch (icon) {
            case "extension_schedule":
                return R.drawable.ic_extension_schedule;
            case "extension_website":
                return R.drawable.ic_extension_website;
            case "extension_attendee_list":
                return R.drawable.ic_extension_attendee_list;
            case "extension_star":
                return R.drawable.ic_extension_star;
            case "extension_floor_plan":
                return R.drawable.ic_extension_floor_plan;
            case "extension_location":
                return R.drawable.ic_extension_location;
            case "extension_ask":
                return R.drawable.ic_extension_ask;
            case "extension_booth":
                return R.drawable.ic_extension_booth;
            case "extension_partner":
                return R.drawable.ic_extension_partner;
            case "extension_speakers":
                return R.drawable.ic_extension_speakers;
        }
        return R.drawable.ic_extension_placeholder;
    }
}
