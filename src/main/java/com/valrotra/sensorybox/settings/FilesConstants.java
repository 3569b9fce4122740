/*
 * File names for the media and sound-effect JSON files, plus the catalogue key that holds default
 * subcategory thumbnails.
 */
package com.valrotra.sensorybox.settings;

public class FilesConstants {

    public static final String MediaCategories="MediaCategories.json";
    public static final String SFXCategories="SFXCategories.json";

    static final String Default_Subcategories_Thumbnails="Default_Subcategories_Thumbnails";

}
