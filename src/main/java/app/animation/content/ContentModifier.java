/*
 * Declares content that takes a shape's path data and returns a modified version of it.
 */
package app.animation.content;

import com.airbnb.lottie.model.content.ShapeData;

public interface ContentModifier extends Content {
  ShapeData modifyShape(ShapeData originalShape);
}
