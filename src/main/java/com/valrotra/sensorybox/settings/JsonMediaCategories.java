/*
 * Catalogue entry for one media category as read from JSON, with helpers that derive icon file
 * names from its icon path.
 */
package com.valrotra.sensorybox.settings;

import java.util.HashMap;

public class JsonMediaCategories {
    private String iconUrl;
    private String titleName;
    private Boolean isDefault;
    private HashMap<String,JsonSubCategory> subCategory;

    public String getIconUrl() {
        if(iconUrl==null){
            return "";
        }
        return iconUrl;
    }

    public String getSelectedIconURL(){

        if(iconUrl==null){
            return "";
        }
        // Swaps the icon file name for its selected variant, e.g. "img/calm.png" becomes
        // "img/calm_selected.png".
        return iconUrl.replace(getCategoryIcon(), getSelectedCategoryIcon());
    }

    public String getTitleName() {
        return titleName;
    }

    public HashMap<String, JsonSubCategory> getSubCategory() {
        return subCategory;
    }

    /**
     * A missing isDefault field in the JSON reads as false.
     */
    Boolean isDefault(){
        if(isDefault==null){
            return false;
        }
        return isDefault;
    }

    public String getCategoryIcon(){
        String[] allPageContent = iconUrl.split("/");
        return allPageContent[allPageContent.length - 1];
    }

    public String getSelectedCategoryIcon(){

        String categoryIcon = getCategoryIcon();
        // Takes the text before the first dot, so "calm.v2.png" also yields "calm_selected.png".
        String[] allPageContent = categoryIcon.split("\\.");
        String categoryImagePrefix = allPageContent[0];
        return categoryImagePrefix+"_selected.png";
    }
}
