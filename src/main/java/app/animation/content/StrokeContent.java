/*
 * Draws a layer's stroke with an animated colour and an optional colour filter, on top of the
 * inherited stroke drawing. The constructor creates the colour animation from the stroke model,
 * listens to it and attaches it to the layer. addValueCallback can override the colour, or
 * install, replace or clear a filter animation. draw copies the current colour and any filter into
 * the paint, then hands off to the base draw.
 */
package app.animation.content;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.LottieProperty;
import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.ColorKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.ValueCallbackKeyframeAnimation;
import com.airbnb.lottie.model.content.ShapeStroke;
import com.airbnb.lottie.model.layer.BaseLayer;
import com.airbnb.lottie.value.LottieValueCallback;

public class StrokeContent extends BaseStrokeContent {
  private final String name;
  private final BaseKeyframeAnimation<Integer, Integer> color;
  private final BaseLayer layer;

  private BaseKeyframeAnimation<ColorFilter, ColorFilter> colorFilter;
  private final boolean hidden;

  public StrokeContent(LottieDrawable lottieDrawable, BaseLayer layer, ShapeStroke stroke) {
    super(lottieDrawable, layer, stroke.getCapType().toPaintCap(), stroke.getJoinType().toPaintJoin(),
        stroke.getMiterLimit(), stroke.getOpacity(), stroke.getWidth(), stroke.getDashPattern(),
        stroke.getDashOffset());
    this.layer = layer;
    name = stroke.getName();
    hidden = stroke.isHidden();
    color = stroke.getColor().createAnimation();
    color.addUpdateListener(this);
    layer.addAnimation(color);
  }

  @Override public <T> void addValueCallback(T property, LottieValueCallback<T> callback) {
    super.addValueCallback(property, callback);
    // The base class receives every callback first; only stroke colour and colour filter get extra
    // handling here.
    if (property == LottieProperty.STROKE_COLOR) {
      color.setValueCallback((LottieValueCallback<Integer>) callback);
    } else if (property == LottieProperty.COLOR_FILTER) {
      // The old filter animation is detached from the layer before a new one is attached, so this
      // class keeps at most one registered.
      if (colorFilter != null) {
        layer.removeAnimation(colorFilter);
      }

      if (callback == null) {
        colorFilter = null;
      } else {
        colorFilter = new ValueCallbackKeyframeAnimation<>(callback);
        colorFilter.addUpdateListener(this);
        layer.addAnimation(colorFilter);
      }
    }
  }

  @Override public void draw(
      Canvas canvas, Matrix parentMatrix, int parentAlpha) {
    if (hidden) {
      return;
    }

    // The cast relies on the colour animation being a ColorKeyframeAnimation, whose getIntValue
    // gives the current packed colour.
    paint.setColor(((ColorKeyframeAnimation) color).getIntValue());
    if (colorFilter != null) {
      paint.setColorFilter(colorFilter.getValue());
    }
    super.draw(canvas, parentMatrix, parentAlpha);
  }

  @Override public String getName() {
    return name;
  }
}
