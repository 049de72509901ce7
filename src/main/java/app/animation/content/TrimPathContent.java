/*
 * Holds the animated start, end and offset of a trim-path model and relays their changes to
 * registered listeners. The constructor creates the three animations, attaches them to the layer
 * and subscribes this object to each. As a result, onValueChanged runs whenever any of them
 * updates and forwards the change to every listener added through addListener. processContent does
 * nothing; other content reads the animations and the trim type through the getters.
 */
package app.animation.content;

import java.util.ArrayList;
import java.util.List;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.model.content.ShapeTrimPath;
import com.airbnb.lottie.model.layer.BaseLayer;

public class TrimPathContent implements Content, BaseKeyframeAnimation.AnimationListener {
  private final String name;

  private final boolean hidden;
  private final List<BaseKeyframeAnimation.AnimationListener> listeners = new ArrayList<>();
  private final ShapeTrimPath.Type type;
  private final BaseKeyframeAnimation<?, Float> start;
  private final BaseKeyframeAnimation<?, Float> end;
  private final BaseKeyframeAnimation<?, Float> offset;

  public TrimPathContent(BaseLayer layer, ShapeTrimPath shapeTrimPath) {
    name = shapeTrimPath.getName();
    hidden = shapeTrimPath.isHidden();
    type = shapeTrimPath.getType();
    start = shapeTrimPath.getStart().createAnimation();
    end = shapeTrimPath.getEnd().createAnimation();
    offset = shapeTrimPath.getOffset().createAnimation();

    layer.addAnimation(start);
    layer.addAnimation(end);
    layer.addAnimation(offset);

    start.addUpdateListener(this);
    end.addUpdateListener(this);
    offset.addUpdateListener(this);
  }

  @Override public void onValueChanged() {
    // Indexed loop with size re-read on each pass, so a listener added during dispatch is still
    // reached in the same pass.
    for (int i = 0; i < listeners.size(); i++) {
      listeners.get(i).onValueChanged();
    }
  }

  @Override public void processContent(List<Content> contentsBefore, List<Content> contentsAfter) {
  }

  void addListener(BaseKeyframeAnimation.AnimationListener listener) {
    listeners.add(listener);
  }

  public BaseKeyframeAnimation<?, Float> getEnd() {
    return end;
  }

  public BaseKeyframeAnimation<?, Float> getOffset() {
    return offset;
  }

  public BaseKeyframeAnimation<?, Float> getStart() {
    return start;
  }

  ShapeTrimPath.Type getType() {
    return type;
  }

  public boolean isHidden() {
    return hidden;
  }
}
