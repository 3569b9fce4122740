package com.valrotra.sensorybox.assets;

/**
 * Enum to define different types of resources based on type of tablet
 *
 */
enum TabletsResolutions {

    /**
     * Each folder is appended as a path prefix, so it ends with "/". SamsungA uses the base folder
     * itself.
     */
    SamsungA(""),
    SamsungE("SamsungE/"),
    AsusAndHuwaui("ASUS/");

    private String resourcesFolder;

    TabletsResolutions(String resourcesFolder) {
        this.resourcesFolder = resourcesFolder;
    }

    public String getResourcesFolder() {
        return resourcesFolder;
    }
}
