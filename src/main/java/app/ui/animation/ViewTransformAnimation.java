/*
 * Gives a view transform properties (alpha, pivot, rotation, scale, translation) by attaching a
 * zero-duration, fill-after Animation to it and applying the stored values on every transformation
 * pass. Instances are cached per view in a weak map and replaced when the view's current animation
 * is a different object. Each geometric setter records the view's transformed bounds before the
 * change, stores the value, then invalidates the union of the old and new bounds in the parent, so
 * both areas redraw. The matrix is built as rotation about the pivot, then scale about the pivot,
 * then translation.
 */
package app.ui.animation;

import android.graphics.Camera;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.os.Build;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

import java.lang.ref.WeakReference;
import java.util.WeakHashMap;

public final class ViewTransformAnimation extends Animation {
    /**
     * Parses the string SDK field; Integer.valueOf throws NumberFormatException if that string is
     * not numeric.
     */
    public static final boolean isLegacySdk = Integer.valueOf(Build.VERSION.SDK) < 11;
    /**
     * Weak keys mean the cache never keeps a view alive; there is at most one entry per view.
     */
    private static final WeakHashMap<View, ViewTransformAnimation> animators = new WeakHashMap<>();
    private final Camera camera = new Camera();
    /**
     * Scratch matrix that computeBounds resets and refills on each call.
     */
    private final Matrix matrix;
    private float alpha;
    /**
     * False until either pivot setter runs, and while false both pivots fall back to the view
     * centre. After only setPivotX, pivotY is used as 0 rather than the centre.
     */
    private boolean pivotSet;
    private float pivotX;
    private float pivotY;
    private float rotationX;
    private float rotationY;
    private float rotationZ;
    private float scaleX;
    private float scaleY;
    /**
     * Bounds in parent coordinates captured before a change; invalidateParent unions them with the
     * bounds after it.
     */
    private final RectF rectBefore;
    private final RectF rectAfter;
    private float translationY;
    private float translationX;
    /**
     * Weak, so this animation does not hold its view; every method does nothing once the view is
     * gone.
     */
    private final WeakReference<View> viewRef;

    private ViewTransformAnimation(View view) {
        alpha = 1f;
        scaleX = 1f;
        scaleY = 1f;
        rectBefore = new RectF();
        rectAfter = new RectF();
        matrix = new Matrix();
        // Zero duration with fill-after keeps the transformation in force after the animation
        // ends, so the stored values stay visible.
        setDuration(0);
        setFillAfter(true);
        // Attaching itself as the view's animation is what of() later compares against to decide
        // whether the cached instance is still valid.
        view.setAnimation(this);
        viewRef = new WeakReference<View>(view);
    }

    /**
     * Maps the view's local rectangle through the current transform and shifts it by the view's
     * left and top offsets into parent coordinates. The swaps below then ensure left <= right and
     * top <= bottom.
     */
    private void computeBounds(RectF rect, View view) {
        rect.set(0, 0, view.getWidth(), view.getHeight());
        Matrix transform = matrix;
        transform.reset();
        applyMatrix(transform, view);
        transform.mapRect(rect);
        rect.offset(view.getLeft(), view.getTop());
        if (rect.right < rect.left) {
            float flow = rect.right;
            rect.right = rect.left;
            rect.left = flow;
        }
        if (rect.bottom < rect.top) {
            float flow = rect.bottom;
            rect.bottom = rect.top;
            rect.top = flow;
        }
    }

    private void invalidateParent() {
        View view = viewRef.get();
        if (view == null || view.getParent() == null) {
            return;
        }
        // Relies on updateBounds having filled rectBefore just before the value changed; the union
        // then covers both where the view was and where it is now.
        final RectF after = rectAfter;
        computeBounds(after, view);
        after.union(rectBefore);
        ((View)view.getParent()).invalidate((int) Math.floor(after.left),
                (int) Math.floor(after.top),
                (int) Math.ceil(after.right),
                (int) Math.ceil(after.bottom));
    }

    private void updateBounds() {
        View view = viewRef.get();
        if (view != null) {
            computeBounds(rectBefore, view);
        }
    }

    /**
     * camera.getMatrix replaces the matrix contents, so rotation must be applied first; scale and
     * translation then post-concatenate onto it.
     */
    private void applyMatrix(Matrix matrix, View view) {
        final float viewWidth = view.getWidth();
        final float viewHeight = view.getHeight();
        final boolean pvtSet = pivotSet;
        final float pivotX = pvtSet ? this.pivotX : viewWidth / 2f;
        final float pivotY = pvtSet ? this.pivotY : viewHeight / 2f;
        final float rotationX = this.rotationX;
        final float rotationY = this.rotationY;
        final float rotationZ = this.rotationZ;
        if(rotationX != 0f || rotationY != 0f || rotationZ != 0f) {
            Camera camera = this.camera;
            camera.save();
            camera.rotateX(rotationX);
            camera.rotateY(rotationY);
            camera.rotateZ(-rotationZ);
            camera.getMatrix(matrix);
            camera.restore();
            // The camera rotates about the origin, so translating by minus the pivot first and
            // back afterwards makes the rotation turn about the pivot.
            matrix.preTranslate(-pivotX, -pivotY);
            matrix.postTranslate(pivotX, pivotY);
        }
        final float sx = scaleX;
        final float sy = scaleY;
        if(sx != 1f || sy != 1f) {
            matrix.postScale(sx, sy);
            // Shifts the scaled view back so the pivot stays fixed. Example: width 100, default
            // pivot 50, sx 2: 0..100 scales to 0..200, and -(50/100)*(200-100) = -50 gives
            // -50..150, still centred on 50.
            matrix.postTranslate(-(pivotX / viewWidth) * (viewWidth * sx - viewWidth),
                    -(pivotY / viewHeight) * (viewHeight * sy - viewHeight));
        }
        matrix.postTranslate(translationX, translationY);
    }

    /**
     * A new instance starts from identity values, so values set on a replaced instance do not
     * carry over.
     */
    public static ViewTransformAnimation of(View view) {
        WeakHashMap<View, ViewTransformAnimation> animators = ViewTransformAnimation.animators;
        ViewTransformAnimation animation = animators.get(view);
        if (animation == null || animation != view.getAnimation()) {
            animation = new ViewTransformAnimation(view);
            animators.put(view, animation);
        }
        return animation;
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation transformation) {
        View view = viewRef.get();
        if(view != null) {
            transformation.setAlpha(alpha);
            applyMatrix(transformation.getMatrix(), view);
        }
    }

    public void setAlpha(float alpha) {
        // Alpha does not move the bounds, so only the view itself is invalidated, not the parent.
        if(this.alpha != alpha) {
            this.alpha = alpha;
            View view = viewRef.get();
            if(view != null) {
                view.invalidate();
            }
        }
    }

    public void setPivotX(float value) {
        // The first pivot call always runs, even for an equal value, because leaving the centre
        // default can itself change the geometry.
        if(!pivotSet || this.pivotX != value) {
            updateBounds();
            pivotSet = true;
            this.pivotX = value;
            invalidateParent();
        }
    }

    public void setPivotY(float value) {
        if(!pivotSet || this.pivotY != value) {
            updateBounds();
            pivotSet = true;
            this.pivotY = value;
            invalidateParent();
        }
    }

    public void setRotationZ(float rotationZ) {
        if(this.rotationZ != rotationZ) {
            // Same order for each geometric setter: capture the old bounds, store the value, then
            // invalidate. Storing first would make the before and after bounds identical.
            updateBounds();
            this.rotationZ = rotationZ;
            invalidateParent();
        }
    }

    public void setRotationX(float rotationX) {
        if(this.rotationX != rotationX) {
            updateBounds();
            this.rotationX = rotationX;
            invalidateParent();
        }
    }

    public void setRotationY(float rotationY) {
        if(this.rotationY != rotationY) {
            updateBounds();
            this.rotationY = rotationY;
            invalidateParent();
        }
    }

    public void setScaleX(float scaleX) {
        if(this.scaleX != scaleX) {
            updateBounds();
            this.scaleX = scaleX;
            invalidateParent();
        }
    }

    public void setScaleY(float scaleY) {
        if(this.scaleY != scaleY) {
            updateBounds();
            this.scaleY = scaleY;
            invalidateParent();
        }
    }

    public void setTranslationX(float translationX) {
        if(this.translationX != translationX) {
            updateBounds();
            this.translationX = translationX;
            invalidateParent();
        }
    }

    public void setTranslationY(float translationY) {
        if(this.translationY != translationY) {
            updateBounds();
            this.translationY = translationY;
            invalidateParent();
        }
    }
}
