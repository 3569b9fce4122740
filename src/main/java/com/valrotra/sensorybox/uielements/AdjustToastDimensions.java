/*
 * Works out the size of a toast background from the message size and a size that has already been
 * adjusted, adding a 40-unit margin to the dimensions that the chosen adjustment covers. All the
 * work is done in the constructor, which takes each dimension either from newSize plus 40 or from
 * modifiedSize. getNewToastSize then logs the result and returns it.
 */
package com.valrotra.sensorybox.uielements;

import com.badlogic.gdx.Gdx;
import com.valrotra.sensorybox.Size;

/**
 * Makes adjustments to toast dimensions
 */
public class AdjustToastDimensions {
    private Size newToastSize;
    private ToastAdjustments toastAdjustments;

    /**
     * Size constructor
     *
     * @param toastAdjustments Enum that indicates if the width or the height should be make wider
     *                         or taller or both
     * @param newSize          size passed to the toast class
     * @param modifiedSize     size after modification that is done so that the msg will fit in the
     *                         toast msg class
     */
    public AdjustToastDimensions(ToastAdjustments toastAdjustments, Size newSize, Size modifiedSize) {
        this.toastAdjustments = toastAdjustments;
        // Starts as a copy of modifiedSize, so the conditional cases below keep this size when
        // their test fails.
        newToastSize = new Size(modifiedSize.getWidth(), modifiedSize.getHeight());

        switch (toastAdjustments) {
            case ChangeWidth:
                // The width comes from the message plus a 40 margin, and the height stays at
                // modifiedSize; for example, widths of 300 and 250 give 340.
                Size changeBackgroundBasedOnWidth =
                        new Size(newSize.getWidth() + 40,
                                modifiedSize.getHeight());
                newToastSize = changeBackgroundBasedOnWidth;
                break;
            case ChangeHeight:
                Size changeBackgroundBasedOnHeight =
                        new Size(modifiedSize.getWidth(),
                                newSize.getHeight() + 40);
                newToastSize = changeBackgroundBasedOnHeight;
                break;
            case ChangeWidthAndHeight:
                Size changeBackgroundBasedOnWidthAndHeight =
                        new Size(newSize.getWidth() + 40,
                                newSize.getHeight() + 40);
                newToastSize = changeBackgroundBasedOnWidthAndHeight;
                break;
            case decreaseHeightOnly:
                // Applies only when the message is shorter; for example, heights of 100 against
                // 150 give 140, while 200 against 150 leave 150.
                if (newSize.getHeight() < modifiedSize.getHeight()) {
                    Size newSizeToAdjustHeight =
                            new Size(modifiedSize.getWidth(),
                                    newSize.getHeight() + 40);
                    newToastSize = newSizeToAdjustHeight;
                }
                break;
            case IncreaseHeightOnly:
                // Because the test is >=, equal heights also take this path; for example, 150
                // against 150 gives 190.
                if (newSize.getHeight() >= modifiedSize.getHeight()) {
                    Size newSizeToAdjustHeight =
                            new Size(modifiedSize.getWidth(),
                                    newSize.getHeight() + 40);
                    newToastSize = newSizeToAdjustHeight;
                }
                break;
            case decreaseWidthOnly:
                // Applies only when the message is narrower; for example, widths of 200 against
                // 300 give 240.
                if (newSize.getWidth() < modifiedSize.getWidth()) {
                    Size newSizeToDecreaseWidth =
                            new Size(newSize.getWidth() + 40,
                                    modifiedSize.getHeight());
                    newToastSize = newSizeToDecreaseWidth;
                }
                break;
            case IncreaseWidthOnly:
                // Equal widths also widen; for example, 300 against 300 gives 340.
                if (newSize.getWidth() >= modifiedSize.getWidth()) {
                    Size newSizeToDecreaseWidth =
                            new Size(newSize.getWidth() + 40,
                                    modifiedSize.getHeight());
                    newToastSize = newSizeToDecreaseWidth;
                }
                break;
            // Any other adjustment keeps modifiedSize unchanged, with no margin added.
            default:
                Size newSizeToAdjust =
                        new Size(modifiedSize.getWidth(), modifiedSize.getHeight());
                newToastSize = newSizeToAdjust;
                break;
        }

    }

    /**
     * Gets the adjusted msg size that will be used in the toast msg.
     *
     * @return adjusted msg size
     */
    public Size getNewToastSize() {
        // Logs on each call, with the adjustment's enum name as the tag and then the final width
        // and height.
        Gdx.app.log(toastAdjustments.name(), newToastSize.getWidth() + ", " + newToastSize.getHeight());
        return newToastSize;
    }
}
