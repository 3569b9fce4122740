/*
 * Builds the display data for one media category from its JSON entry. The constructor records the
 * group type, play request, title and icon names, and derives an asset folder name from the
 * category key. One of the two prepareSubCategoriesData overloads then creates a SubCategoryData
 * per JSON sub category and keys it by order number. Both hand that map to a shared sort that
 * appends the entries to the list in ascending order. The slider reads the list and the
 * folder-prefixed image paths through package-private getters.
 */
package com.valrotra.sensorybox.actors.media;

import com.badlogic.gdx.Gdx;
import com.valrotra.sensorybox.actors.media.MediaControlBar.MediaControlBarData;
import com.valrotra.sensorybox.enums.GroupTypes;
import com.valrotra.sensorybox.network.ISubCategoryData;
import com.valrotra.sensorybox.network.SubCategoryData;
import com.valrotra.sensorybox.settings.DefaultMediaCategory;
import com.valrotra.sensorybox.settings.JsonMediaCategories;
import com.valrotra.sensorybox.settings.JsonSubCategory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Display data for one media category built from its JSON entry. Sub categories are filled by a
 * prepareSubCategoriesData call, in ascending order number; the slider's controller appends the
 * streamed samples of this category after them.
 */
public class SBCategoryData
{
    private static final String TAG = SBCategoryData.class.getName();

    /**
     * Underscore-separated key; setCategoryAssetFolderName splits it to derive categoryPath.
     */
    private final String categoryKey;
    private final String categoryName;
    private GroupTypes mediaType;
    /**
     * Created empty in the constructor and never cleared here, so each prepareSubCategoriesData
     * call appends to whatever earlier calls added.
     */
    private ArrayList<ISubCategoryData> subCategoriesData;
    /**
     * Folder name without a trailing slash; getCategoryAssetsPath adds the slash.
     */
    private String categoryPath;
    private String categoryImage;
    private String categorySelectedImage;
    private String playRequest;

    public SBCategoryData(GroupTypes mediaType,
                          String categoryKey,
                          JsonMediaCategories jsonMediaCategories)
    {
        this.mediaType = mediaType;
        // The play request is taken from the media type behind the group type, not from the JSON
        // entry.
        playRequest = mediaType.getMediaType().getPlayMediaMethod();
        this.categoryKey = categoryKey;
        this.categoryName = jsonMediaCategories.getTitleName();

        subCategoriesData = new ArrayList<>();

        categoryImage = jsonMediaCategories.getCategoryIcon();
        categorySelectedImage = jsonMediaCategories.getSelectedCategoryIcon();

        // Must run after categoryKey is assigned, because it splits that field.
        setCategoryAssetFolderName();
    }

    /**
     * Extract information needed to create sub category objects
     *
     * @param jsonMediaCategories media json values
     */
    public void prepareSubCategoriesData(JsonMediaCategories jsonMediaCategories)
    {
        // Entries are keyed by order number, so two sub categories with the same number keep only
        // the one put last in the map's iteration order.
        Map<Integer, SubCategoryData> subCategoryDataMap = new HashMap<>();

        for (JsonSubCategory jsonSubCategory : jsonMediaCategories.getSubCategory().values())
        {
            String subCategoryID = jsonSubCategory.getSubCategoryID();
            String subCategoryImage = jsonSubCategory.getSubCategoryImage();
            String fileKey = jsonSubCategory.getFileKey();

            // Images in this overload resolve under this category's own asset folder, e.g.
            // "Sound_Nature/".
            SubCategoryData subCategoryData = new SubCategoryData(subCategoryID,
                                                                  getGroupType(), subCategoryImage,
                                                                  getCategoryAssetsPath(), fileKey);

            subCategoryDataMap.put(subCategoryData.getSubCategoryOrderNumber(), subCategoryData);
        }

        sortTheSubCategoriesByOrderNumber(subCategoryDataMap);
    }

    /**
     * Extract information needed to create sub category objects
     *
     * @param jsonMediaCategories     media json values
     * @param defaultMediaCategoryKey default category supplying the sub category images and the
     *                                category key
     */
    public void prepareSubCategoriesData(JsonMediaCategories jsonMediaCategories,
                                         DefaultMediaCategory defaultMediaCategoryKey)
    {
        Map<Integer, SubCategoryData> subCategoryDataMap = new HashMap<>();

        for (Map.Entry<String, JsonSubCategory> entry : jsonMediaCategories.getSubCategory()
                                                                           .entrySet())
        {
            String subCategoryKey = entry.getKey();
            // The default category supplies the image for each sub category with the same key,
            // while the ID and file key still come from this category's entry.
            HashMap<String, JsonSubCategory> jsonSubCategories = defaultMediaCategoryKey
                    .getJsonMediaCategories()
                    .getSubCategory();
            String categoryImage;

            // A key the default category lacks gets an empty image name instead of failing.
            if (jsonSubCategories.containsKey(subCategoryKey))
            {
                JsonSubCategory jsonSubCategory = jsonSubCategories.get(subCategoryKey);
                categoryImage = jsonSubCategory.getSubCategoryImage();
            }
            else
            {
                categoryImage = "";
            }

            JsonSubCategory jsonSubCategory = entry.getValue();

            String subCategoryID = jsonSubCategory.getSubCategoryID();
            String fileKey = jsonSubCategory.getFileKey();

            // The folder argument is the default category's key exactly as returned, not the
            // slash-terminated path the other overload passes.
            SubCategoryData subCategoryData = new SubCategoryData(subCategoryID,
                                                                  getGroupType(),
                                                                  categoryImage,
                                                                  defaultMediaCategoryKey
                                                                          .getCategoryKey(), fileKey);

            subCategoryDataMap.put(subCategoryData.getSubCategoryOrderNumber(), subCategoryData);
        }

        sortTheSubCategoriesByOrderNumber(subCategoryDataMap);
    }

    private void sortTheSubCategoriesByOrderNumber(Map<Integer, SubCategoryData>
                                                           subCategoryDataMap)
    {
        ArrayList<Integer> keys = new ArrayList<>(subCategoryDataMap.keySet());
        Collections.sort(keys);

        // An empty map adds nothing and leaves the list as it was.
        if (keys.isEmpty())
        {
            return;
        }

        Integer maxKey = Collections.max(keys);
        Integer minKey = Collections.min(keys);

        // Walks every integer from the lowest to the highest order number and skips the gaps, so
        // entries land in ascending order; e.g. keys 1, 3 and 4 add 1, 3 and 4 and skip 2.
        for (int i = minKey; i <= maxKey; i++)
        {
            SubCategoryData subCategoryData = subCategoryDataMap.get(i);

            if (subCategoryData != null)
            {
                subCategoriesData.add(subCategoryData);
            }
        }



        // Logs the image name of every entry in the list, including entries appended by earlier
        // calls.
        for (ISubCategoryData subCategoryDat : subCategoriesData)
        {
            Gdx.app.log(TAG, subCategoryDat.getSubCategoryImage());
        }
    }

    /**
     * Capitalises the first letter of each underscore-separated part and rejoins the parts with
     * underscores, e.g. "sound_nature" becomes "Sound_Nature". Each part must be non-empty, since
     * substring(0, 1) on an empty part throws.
     */
    private void setCategoryAssetFolderName()
    {
        final String ASSET_NAME_DIRECTORY_SEPARATION = "_";

        String[] nameSplit = categoryKey.split("_");

        StringBuilder categoryPathBuilder = new StringBuilder();
        int index = 0;
        for (String name : nameSplit)
        {
            String firstLetter = name.substring(0, 1).toUpperCase();
            String restOfTheName = name.substring(1);

            categoryPathBuilder.append(firstLetter);
            categoryPathBuilder.append(restOfTheName);
            index++;

            // index counts the parts written, so a separator goes between parts but not after the
            // last one.
            if (index != nameSplit.length)
            {
                categoryPathBuilder.append(ASSET_NAME_DIRECTORY_SEPARATION);
            }
        }
        categoryPath = categoryPathBuilder.toString();
    }

    private String getCategoryAssetsPath()
    {
        return categoryPath + "/";
    }

    MediaControlBarData.MediaTypes getMediaType()
    {
        return mediaType.getMediaType();
    }

    private GroupTypes getGroupType()
    {
        return mediaType;
    }

    ArrayList<ISubCategoryData> getSubCategoriesData()
    {
        return subCategoriesData;
    }

    String getPlayRequest()
    {
        return playRequest;
    }

    /**
     * e.g. folder "Sound_Nature" and icon "icon.png" give "Sound_Nature/icon.png"; the selected
     * icon is built the same way.
     */
    String getCategoryImage()
    {
        return getCategoryAssetsPath() + categoryImage;
    }

    String getCategorySelectedImage()
    {
        return getCategoryAssetsPath() + categorySelectedImage;
    }

    String getCategoryKey()
    {
        return categoryKey;
    }

    String getCategoryKeyInLanguageBundle()
    {
        // e.g. the title "Calm Sounds" gives the bundle key "SB2_Calm_Sounds".
        return "SB2_" + categoryName.replace(" ", "_");
    }
}
