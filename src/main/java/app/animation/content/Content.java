package app.animation.content;

import java.util.List;

/**
 * A piece of animation content that is told which contents come before and after it.
 */
public interface Content {
  void processContent(List<Content> contentsBefore, List<Content> contentsAfter);
}
