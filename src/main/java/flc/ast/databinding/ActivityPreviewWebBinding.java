/*
 * Declares non-null references to the web preview screen's container, its back and start image
 * views, and the WebView that shows the content. The subclass constructor assigns each field once.
 */
package flc.ast.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRelativeLayout;

public abstract class ActivityPreviewWebBinding extends ViewDataBinding {
  @NonNull
  public final StkRelativeLayout container;

  @NonNull
  public final ImageView ivPreviewWebBack;

  @NonNull
  public final ImageView ivPreviewWebStart;

  @NonNull
  public final WebView webView;

  /**
   * The arguments' order must match what the subclass passes; container and webView have distinct
   * types, but the two ImageViews are told apart only by position.
   */
  public ActivityPreviewWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StkRelativeLayout container, ImageView ivPreviewWebBack, ImageView ivPreviewWebStart,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.ivPreviewWebBack = ivPreviewWebBack;
    this.ivPreviewWebStart = ivPreviewWebStart;
    this.webView = webView;
  }
}
