/*
 * Pairs the key of the music category whose isDefault flag is set with its catalogue entry, so
 * MediaCategories can pass both to every other music category's subcategory setup.
 */
package com.valrotra.sensorybox.settings;

public class DefaultMediaCategory {

    private String categoryKey;
    private JsonMediaCategories jsonMediaCategories;

    DefaultMediaCategory (String categoryKey, JsonMediaCategories jsonMediaCategories){
        this.categoryKey=categoryKey;
        this.jsonMediaCategories=jsonMediaCategories;
    }

    public String getCategoryKey() {
        return categoryKey;
    }

    public JsonMediaCategories getJsonMediaCategories() {
        return jsonMediaCategories;
    }
}
