/*
 * Describes one sub-category entry and derives values from its raw strings at construction: an
 * order number and a media resource name from the key, and a method/file request path from the
 * request string.
 */
package com.valrotra.sensorybox.network;

import com.valrotra.sensorybox.enums.GroupTypes;

public class SubCategoryData implements ISubCategoryData {

  private String subCategoryKey;
  private GroupTypes mediaType;
  private String subCategoryImage;
  private String categoryAssetsPath;
  private int subCategoryOrderNumber;
  private String requestParameters;
  private String categoryMediaResourceName;

  public SubCategoryData(String subCategoryKey, GroupTypes mediaType, String subCategoryImage,
      String categoryAssetsPath, String requestParameters) {
    this.subCategoryKey = subCategoryKey;
    this.mediaType = mediaType;
    this.subCategoryImage = subCategoryImage;
    this.categoryAssetsPath = categoryAssetsPath;
    setRequestParameters(requestParameters);
    // These calls must follow the assignments above, because both read subCategoryKey and
    // setMediaResourceName also reads mediaType.
    setCategoryOrderNumber();
    setMediaResourceName();
  }

  private void setCategoryOrderNumber() {
    // Takes the token after the first underscore, so key a_3 gives 3; a key with no underscore or
    // a non-numeric second token throws from the constructor.
    String[] subKey = subCategoryKey.split("_");
    subCategoryOrderNumber = Integer.parseInt(subKey[1]);
  }

  @Override
  public int getSubCategoryOrderNumber() {
    return subCategoryOrderNumber;
  }

  void setRequestParameters(String requestParameters) {
    // Joins the second pipe-separated piece with the last piece cut at its first dot, so
    // x|Play|clip.mp3 gives Play/clip; input with fewer than two pieces throws.
    String[] splitMethodName = requestParameters.split("\\|");
    String[] requestPackageName = splitMethodName[splitMethodName.length - 1].split("\\.");
    this.requestParameters =
        splitMethodName[1] + "/" + requestPackageName[0];
  }

  @Override
  public String getRequestParameters() {
    return requestParameters;
  }

  @Override
  public String getNameId() {
    return subCategoryKey;
  }

  @Override
  public GroupTypes getMediaType() {
    return mediaType;
  }

  @Override
  public String getSubCategoryImage() {
    return categoryAssetsPath + "/" + subCategoryImage;
  }

  public String getCategoryAssetsPath() {
    return categoryAssetsPath;
  }

  private void setMediaResourceName() {
    String[] strings = this.subCategoryKey.split("_");
    if (strings.length < 2 || strings[1].equals(""))
      return;
    this.categoryMediaResourceName = mediaType.name().toLowerCase() + "_" + strings[1];
  }

  @Override
  public String getCategoryMediaResourceName() {
    return this.categoryMediaResourceName;
  }
}
