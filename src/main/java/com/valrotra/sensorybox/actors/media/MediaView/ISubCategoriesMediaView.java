/*
 * Contract for views that arrange sub-category sprites into a group, optionally scrollable, and
 * dispose them.
 */
package com.valrotra.sensorybox.actors.media.MediaView;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;

public interface ISubCategoriesMediaView {

    void addSubcategoriesToCategory();
    Group getSubCategoriesGroup();
    ScrollPane getScrollPane();
    void dispose();
}
