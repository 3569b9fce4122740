/*
 * Read-only view of a sub-category: a GroupTypes media type, image and resource names, an id, a
 * request parameters string and an order number.
 */
package com.valrotra.sensorybox.network;

import com.valrotra.sensorybox.enums.GroupTypes;

public interface ISubCategoryData {

    public GroupTypes getMediaType();
    public String getSubCategoryImage();
    public String getCategoryMediaResourceName();
    public String getNameId();
    public String getRequestParameters();
    public int getSubCategoryOrderNumber();
}
