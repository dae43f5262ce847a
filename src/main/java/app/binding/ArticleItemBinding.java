/*
 * Exposes the cover image, title and description views of an article row so an adapter can fill
 * them directly, while a subclass finds the views.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class ArticleItemBinding extends ViewDataBinding {
  public final ImageView ivCover;

  public final MaterialTextView tvDes;

  public final MaterialTextView tvTitle;

  /**
   * Views arrive in name order, with the description before the title, and a subclass must pass
   * them in exactly that order.
   */
  public ArticleItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCover, MaterialTextView tvDes, MaterialTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.tvDes = tvDes;
    this.tvTitle = tvTitle;
  }
}
