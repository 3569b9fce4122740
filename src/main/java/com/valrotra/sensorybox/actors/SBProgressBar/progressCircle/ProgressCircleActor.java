/*
 * Draws a rectangular texture region cut to a pie-slice polygon so that it reads as a clock-like
 * fill. setPercentage turns a percentage into a direction measured clockwise from straight up. It
 * finds where a ray from the center along that direction leaves the rectangle, and builds an
 * outline from that point, the top-center point and the corners passed on the way. draw then
 * triangulates the outline and renders it with a private PolygonSpriteBatch while the stage batch
 * is paused. INCREASE fills the swept part and DECREASE fills the part not yet swept.
 */
package com.valrotra.sensorybox.actors.SBProgressBar.progressCircle;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.PolygonRegion;
import com.badlogic.gdx.graphics.g2d.PolygonSprite;
import com.badlogic.gdx.graphics.g2d.PolygonSpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.EarClippingTriangulator;
import com.badlogic.gdx.math.Intersector;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.ShortArray;
import com.valrotra.sensorybox.actors.SBSprite;

/*
        When you want to make a progress circle UI you can create a ProgressCircleActor then you
    can update its percentage to make circle progress.

        First create class instance like:
                ProgressCircleActor  progressCircleActor = new ProgressCircleActor(ProgressCircleBehaviour.INCREASE, region);
    To see example go to ProgressCircle class.
        Then you can set progress circle percentage with this:
                circle.setPercentage(++duration);
        NOTE : DURATION % SHOULD BE BETWEEN 0 <----> 100
*/

public class ProgressCircleActor extends SBSprite {
    private static final String TAG = ProgressCircleActor.class.getName();

    /**
     * The region the polygon is cut from in drawMe.
     */
    private TextureRegion texture;
    /**
     * Center, top-center and corners in local coordinates, computed once in the constructor from
     * the size at that time; a later size change does not move them.
     */
    private Vector2 leftTop, rightTop, leftBottom, rightBottom, center, centerTop;
    /**
     * The edge hit by the last IntersectPoint call; setPercentage reads it right after that call
     * to choose the outline.
     */
    private IntersectAt intersectAt;
    /**
     * The outline as x,y pairs in order around the shape; when it is null, nothing is drawn.
     */
    private float[] vertices;
    /**
     * PolygonSprite.draw needs a PolygonSpriteBatch, so the actor keeps its own batch instead of
     * using the stage batch.
     */
    private PolygonSpriteBatch polyBatch;
    private ProgressCircleBehaviour progressCircleBehaviour;
    /**
     * The last value passed to setPercentage, stored even when no new outline is built.
     */
    private float percent;

    ProgressCircleActor(ProgressCircleBehaviour progressCircleBehaviour, TextureRegion region) {
        super(region);
        this.progressCircleBehaviour = progressCircleBehaviour;
        texture = region;

        polyBatch = new PolygonSpriteBatch();
        center = new Vector2(getWidth() / 2, getHeight() / 2);
        centerTop = new Vector2(getWidth() / 2, getHeight());
        leftTop = new Vector2(0, getHeight());
        leftBottom = new Vector2(0, 0);
        rightBottom = new Vector2(getWidth(), 0);
        rightTop = new Vector2(getWidth(), getHeight());
        // Computes the outline for 0% before the first draw.
        setPercentage(0);
    }


    /**
     * Tests the segment from the center to v against the top, bottom, left and right edges in that
     * order and returns the first hit, so a ray through a corner counts as TOP or BOTTOM. It sets
     * intersectAt as a side effect, and returns null with NONE when no edge is crossed.
     */
    private Vector2 IntersectPoint(Vector2 v) {
        Vector2 vout = new Vector2();

        if (Intersector.intersectSegments(leftTop, rightTop, center, v, vout)) {
            intersectAt = IntersectAt.TOP;
            return vout;
        }

        if (Intersector.intersectSegments(leftBottom, rightBottom, center, v, vout)) {
            intersectAt = IntersectAt.BOTTOM;
            return vout;
        }

        if (Intersector.intersectSegments(leftTop, leftBottom, center, v, vout)) {
            intersectAt = IntersectAt.LEFT;
            return vout;
        }

        if (Intersector.intersectSegments(rightTop, rightBottom, center, v, vout)) {
            intersectAt = IntersectAt.RIGHT;
            return vout;
        }

        intersectAt = IntersectAt.NONE;
        return null;
    }

    float getPercent() {
        return percent;
    }

    void setPercentage(float percentage) {
        this.percent = percentage;
        // The angle is 90 degrees minus the percentage's share of a full turn, so 0% points up and
        // a rising percentage turns clockwise. Values outside 0 to 100 are not clamped: sin and
        // cos wrap them, so 110 gives the same direction as 10.
        float radians = convertToRadians(90.0f) - convertToRadians((percent * 360 / 100));

        float val;
        // The ray length is the larger side, which is always longer than half the diagonal, so the
        // segment from the center always reaches past an edge.
        if (getWidth() > getHeight())
            val = getWidth();
        else
            val = getHeight();

        //sin = y , cos = x
        double sin_f = Math.sin(radians);
        float temp = (float) (sin_f * val);
        float y = temp + center.y;

        double cos_f = Math.cos(radians);
        temp = (float) (cos_f * val);
        float x = temp + center.x;

        // Example for a 100 by 100 region at 25%: the angle is 0 and the end point is (150, 50),
        // which meets the right edge at (100, 50).
        Vector2 extend = new Vector2(x, y);
        Vector2 v = IntersectPoint(extend);

        // With no edge hit, the method returns and keeps the previous outline, even though percent
        // already holds the new value.
        if (v == null) {
            Gdx.app.log(TAG, "V vector is null");
            return;
        }

        // The top edge is split at its middle: the right half is hit at the start of the sweep (0
        // to 12.5% on a square) and the left half at the end (about 87.5 to 100%).
        if (intersectAt == IntersectAt.TOP) {
            if (v.x >= getWidth() / 2) {
                switch (progressCircleBehaviour) {
                    case INCREASE:
                        // The triangle of center, top-center and hit point is the wedge swept so
                        // far.
                        vertices = new float[3 * 2];
                        vertices[0] = center.x;
                        vertices[1] = center.y;
                        vertices[2] = centerTop.x;
                        vertices[3] = centerTop.y;
                        vertices[4] = v.x;
                        vertices[5] = v.y;
                        break;
                    case DECREASE:
                        // The remainder runs counter-clockwise from top-center through the left,
                        // bottom and right corners back to the hit point.
                        vertices = new float[7 * 2];
                        vertices[0] = center.x;
                        vertices[1] = center.y;
                        vertices[2] = centerTop.x;
                        vertices[3] = centerTop.y;
                        vertices[4] = leftTop.x;
                        vertices[5] = leftTop.y;
                        vertices[6] = leftBottom.x;
                        vertices[7] = leftBottom.y;
                        vertices[8] = rightBottom.x;
                        vertices[9] = rightBottom.y;
                        vertices[10] = rightTop.x;
                        vertices[11] = rightTop.y;
                        vertices[12] = v.x;
                        vertices[13] = v.y;
                        break;
                }
            } else {
                switch (progressCircleBehaviour) {
                    case INCREASE:
                        // Near the end of the sweep the outline goes clockwise through all four
                        // corners, leaving only the thin wedge between the hit point and
                        // top-center uncovered.
                        vertices = new float[7 * 2];
                        vertices[0] = center.x;
                        vertices[1] = center.y;
                        vertices[2] = centerTop.x;
                        vertices[3] = centerTop.y;
                        vertices[4] = rightTop.x;
                        vertices[5] = rightTop.y;
                        vertices[6] = rightBottom.x;
                        vertices[7] = rightBottom.y;
                        vertices[8] = leftBottom.x;
                        vertices[9] = leftBottom.y;
                        vertices[10] = leftTop.x;
                        vertices[11] = leftTop.y;
                        vertices[12] = v.x;
                        vertices[13] = v.y;
                        break;
                    case DECREASE:
                        // Only the unswept wedge between the hit point and top-center is left.
                        vertices = new float[3 * 2];
                        vertices[0] = center.x;
                        vertices[1] = center.y;
                        vertices[2] = centerTop.x;
                        vertices[3] = centerTop.y;
                        vertices[4] = v.x;
                        vertices[5] = v.y;
                        break;
                }
            }
        } else if (intersectAt == IntersectAt.BOTTOM) {
            switch (progressCircleBehaviour) {
                case INCREASE:
                    // At 50% on a 100 by 100 region, the end point (50, -50) meets the bottom at
                    // (50, 0), giving center, (50, 100), (100, 100), (100, 0), (50, 0): the right
                    // half.
                    vertices = new float[5 * 2];
                    vertices[0] = center.x;
                    vertices[1] = center.y;
                    vertices[2] = centerTop.x;
                    vertices[3] = centerTop.y;
                    vertices[4] = rightTop.x;
                    vertices[5] = rightTop.y;
                    vertices[6] = rightBottom.x;
                    vertices[7] = rightBottom.y;
                    vertices[8] = v.x;
                    vertices[9] = v.y;
                    break;
                case DECREASE:
                    // The unswept side holds the top-left and bottom-left corners, closed at the
                    // hit point on the bottom edge.
                    vertices = new float[5 * 2];
                    vertices[0] = center.x;
                    vertices[1] = center.y;
                    vertices[2] = centerTop.x;
                    vertices[3] = centerTop.y;
                    vertices[4] = leftTop.x;
                    vertices[5] = leftTop.y;
                    vertices[6] = leftBottom.x;
                    vertices[7] = leftBottom.y;
                    vertices[8] = v.x;
                    vertices[9] = v.y;
                    break;
            }
        } else if (intersectAt == IntersectAt.LEFT) {
            switch (progressCircleBehaviour) {
                case INCREASE:
                    // Three corners have been swept, from top-right through bottom-left, before
                    // the outline reaches the hit point on the left edge.
                    vertices = new float[6 * 2];
                    vertices[0] = center.x;
                    vertices[1] = center.y;
                    vertices[2] = centerTop.x;
                    vertices[3] = centerTop.y;
                    vertices[4] = rightTop.x;
                    vertices[5] = rightTop.y;
                    vertices[6] = rightBottom.x;
                    vertices[7] = rightBottom.y;
                    vertices[8] = leftBottom.x;
                    vertices[9] = leftBottom.y;
                    vertices[10] = v.x;
                    vertices[11] = v.y;
                    break;
                case DECREASE:
                    // Only the top-left corner is still unswept.
                    vertices = new float[4 * 2];
                    vertices[0] = center.x;
                    vertices[1] = center.y;
                    vertices[2] = centerTop.x;
                    vertices[3] = centerTop.y;
                    vertices[4] = leftTop.x;
                    vertices[5] = leftTop.y;
                    vertices[6] = v.x;
                    vertices[7] = v.y;
                    break;
            }
        } else if (intersectAt == IntersectAt.RIGHT) {
            switch (progressCircleBehaviour) {
                case INCREASE:
                    // In the 25% example this gives center, (50, 100), (100, 100), (100, 50): the
                    // top-right quarter.
                    vertices = new float[4 * 2];
                    vertices[0] = center.x;
                    vertices[1] = center.y;
                    vertices[2] = centerTop.x;
                    vertices[3] = centerTop.y;
                    vertices[4] = rightTop.x;
                    vertices[5] = rightTop.y;
                    vertices[6] = v.x;
                    vertices[7] = v.y;
                    break;
                case DECREASE:
                    // The unswept side runs counter-clockwise through the top-left, bottom-left
                    // and bottom-right corners up to the hit point on the right edge.
                    vertices = new float[6 * 2];
                    vertices[0] = center.x;
                    vertices[1] = center.y;
                    vertices[2] = centerTop.x;
                    vertices[3] = centerTop.y;
                    vertices[4] = leftTop.x;
                    vertices[5] = leftTop.y;
                    vertices[6] = leftBottom.x;
                    vertices[7] = leftBottom.y;
                    vertices[8] = rightBottom.x;
                    vertices[9] = rightBottom.y;
                    vertices[10] = v.x;
                    vertices[11] = v.y;
                    break;
            }
        } else {
            vertices = null;
        }
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        // With an outline, the stage batch is ended before the polygon batch draws and begun again
        // afterwards, because the two batches must not draw at the same time and the caller
        // expects its batch to still be drawing when draw returns.
        if (vertices == null)
            return;

        // stop the single batch
        batch.end();

        //draw your poly here
        drawMe();

        //resume it..
        batch.begin();
    }

    /**
     * Ear clipping turns the ordered outline into triangle indices. PolygonRegion reads the
     * vertices as pixel offsets into the region, so the corner points taken from the actor size
     * select the matching part of the texture. Each call creates a new triangulator, region and
     * sprite.
     */
    private void drawMe() {
        EarClippingTriangulator earClippingTriangulator = new EarClippingTriangulator();
        ShortArray shortArray = earClippingTriangulator.computeTriangles(vertices);
        PolygonRegion polyReg = new PolygonRegion(texture, vertices, shortArray.toArray());

        PolygonSprite poly = new PolygonSprite(polyReg);

        // Set the polygon's origin so that scaling and rotating is performed correctly.
        poly.setOrigin(getOriginX(), getOriginY());
        poly.setPosition(getX(), getY());
        poly.setRotation(getRotation());
        // Only origin, position, rotation and color are copied onto the polygon; scale and
        // parentAlpha are not applied to it.
        poly.setColor(getColor());

        // start the poly batch.
        polyBatch.begin();

        // let the poly render.
        poly.draw(polyBatch);

        // stop the poly batch
        polyBatch.end();
    }

    //region private methods
    private float convertToRadians(float degree) {
        // Multiplies by pi/180.
        return (0.0174532925f * degree);
    }
    //endregion


    //region inner classes
    private enum IntersectAt {
        /**
         * NONE is left after a test in which the ray crosses no edge.
         */
        NONE, TOP, BOTTOM, LEFT, RIGHT
    }


    public enum ProgressCircleBehaviour {
        INCREASE, DECREASE
    }
    //endregion
}
