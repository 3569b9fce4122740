package com.valrotra.sensorybox.Games.EmotionGame.EmotionGameDetailsUI;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.valrotra.sensorybox.FSize;
import com.valrotra.sensorybox.Games.EmotionGame.EmotionGameData;
import com.valrotra.sensorybox.Size;
import com.valrotra.sensorybox.SpritePositionMethods;
import com.valrotra.sensorybox.actors.IAssetManagerDelegate;

import java.util.Collection;

/**
 * Shows the details of one emotion in a table that is 80% of the screen on each axis and centered
 * on it. Each resource type found for the emotion gets its own row.
 */
public class EmotionsDetailsUIList {
    private Table detailsTable;
    private EmotionsDetailsList emotionsDetailsList;


    /**
     * Constructor of EmotionsDetailsUIList class
     *
     * @param emotionGameData    data for the screen
     * @param theAssetsDelegate  delegate for the asset manager
     */
    public EmotionsDetailsUIList(EmotionGameData emotionGameData, IAssetManagerDelegate theAssetsDelegate) {
        emotionsDetailsList = new EmotionsDetailsList(theAssetsDelegate, emotionGameData);

        // Create the details Table
        Size screenSize = SpritePositionMethods.getScreenSize();
        detailsTable = new Table();

        // Create the details table
        final float TABLE_WIDTH_PERCENTAGE = 0.8f;
        final float TABLE_HEIGHT_PERCENTAGE = 0.8f;
        // Example: on a 1000x600 screen the table is 800x480.
        FSize tableSize = new FSize(screenSize.getWidth() * TABLE_WIDTH_PERCENTAGE, screenSize.getHeight() * TABLE_HEIGHT_PERCENTAGE);

        // set the size, position of the table
        detailsTable.setSize(tableSize.getWidth(), tableSize.getHeight());// set the table's size
        // Centers the table on the screen. With the numbers above, x = 500 - 400 = 100 and y = 300
        // - 240 = 60.
        detailsTable.setPosition(screenSize.getWidth() * 0.5f - tableSize.getWidth() * 0.5f, screenSize.getHeight() * 0.5f - tableSize.getHeight() * 0.5f);// And position
    }

    /**
     * Adds the details to the stage
     */
    public void createDetailsTable(EmotionGameData.EmotionsEnum emotion) {

        // Clear the detailsTable table
        clearTable();
        // Add the resources according to the emotion
        emotionsDetailsList.addEmotionResources(emotion);

        // Add each type of resource, if found
        float padding = 7f;
        // This call order sets the row order from top to bottom: SFX, MainCircle, Image, then
        // Video. A type that returns null adds no row, so no empty gap is left.
        addCircleDetailsToTableWithType(EmotionGameData.EmotionCircleDetailsTypes.SFX, padding);
        addCircleDetailsToTableWithType(EmotionGameData.EmotionCircleDetailsTypes.MainCircle, padding);
        addCircleDetailsToTableWithType(EmotionGameData.EmotionCircleDetailsTypes.Image, padding);
        addCircleDetailsToTableWithType(EmotionGameData.EmotionCircleDetailsTypes.Video, padding);
    }

    /*
    Adds a certain type of resource to the details table
     */
    private void addCircleDetailsToTableWithType(EmotionGameData.EmotionCircleDetailsTypes emotionCircleDetailsTypes, float padding) {

        // Check if this type has resources
        if (emotionsDetailsList.getDetailsCircleOfType(emotionCircleDetailsTypes) != null) {
            // Get the details resources for the given type
            EmotionDetailsCircle[] detailsCircle = emotionsDetailsList.getDetailsCircleOfType(emotionCircleDetailsTypes);

            // Create a table for housing
            Table typeTable = new Table();
            // Add each resource to the type table
            for (EmotionDetailsCircle getCircleDetails : detailsCircle) {
                // If it's not the mainCircle, then center it with padding on the left
                if (emotionCircleDetailsTypes != EmotionGameData.EmotionCircleDetailsTypes.MainCircle) {
                    // Each circle's actor is taken from addToStage() as the cell is created. Both
                    // the table and the type list are cleared before every rebuild.
                    typeTable.add(getCircleDetails.addToStage()).center().padLeft(padding);
                } else {                                                                   // Else align it to the right
                    typeTable.add(getCircleDetails.addToStage()).right();
                }
            }
            // Add the resources of the type to the general details table
            detailsTable.add(typeTable);
            // Add padding to make the UI look fine
            detailsTable.row().padTop(padding * 2).center();
        }
    }

    /**
     * Called at the start of every createDetailsTable so rows and circles from the previous
     * emotion do not carry over.
     */
    public void clearTable() {
        // Clear the detailsTable table
        detailsTable.clear();
        emotionsDetailsList.clearDetailsCircles();
    }

    /*
    Returns the table for the stage
     */
    public Actor addToStage() {
        return detailsTable;
    }

    /**
     * Disposes resources from the EmotionDetailsUIList class
     */
    public void dispose() {
        // Dispose the details in the emotionDetailsCirclesCollection
        Collection<EmotionDetailsCircle[]> emotionDetailsCirclesCollection = getEmotionDetailsCircles();
        // Only the circles the list holds at this moment are disposed. Each circle is disposed
        // before the table drops its children.
        for (EmotionDetailsCircle[] detailsCircles : emotionDetailsCirclesCollection) {
            for (EmotionDetailsCircle detailCircle : detailsCircles)
                detailCircle.dispose();
        }

        // Dispose the detailsTable resources, if available
        if (detailsTable != null)
            detailsTable.clear();// remove the table's children
    }

    /**
     * Returns one array per resource type currently held by the details list.
     */
    public java.util.Collection<EmotionDetailsCircle[]> getEmotionDetailsCircles() {
        return emotionsDetailsList.getDetailsCircles().values();
    }

}
