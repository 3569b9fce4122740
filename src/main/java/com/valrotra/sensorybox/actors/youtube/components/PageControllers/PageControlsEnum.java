/*
 * Defines the two paging buttons. Each pairs an image resource from YoutubeSearchConstants with a
 * percentage screen position that YoutubePageControls applies: previous sits near the left edge
 * and next near the right, both at half height.
 */
package com.valrotra.sensorybox.actors.youtube.components.PageControllers;

import com.valrotra.sensorybox.Position;
import com.valrotra.sensorybox.actors.youtube.YoutubeSearchConstants;

public enum PageControlsEnum {

    previous(new YoutubeSearchConstants().getPreviousPage(), new Position(4,50)),
    next(new YoutubeSearchConstants().getNextPage(), new Position(96,50));

    private String pageControlResource;
    private Position controlPosition;

    PageControlsEnum(String pageControlResource, Position controlPosition) {
        this.pageControlResource = pageControlResource;
        this.controlPosition = controlPosition;
    }

    public String getPageControlResource() {
        return pageControlResource;
    }

    public Position getControlPosition() {
        return controlPosition;
    }
}
