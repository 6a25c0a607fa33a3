/*
 * Holds the views of a feedback form from R.layout.activity_help_and_feedback. These are buttons,
 * a type field with its anchor, text inputs, an image count and three numbered image slots. All
 * eighteen fields are looked up through find in the constructor, and bindRoot runs only after the
 * last one.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.quaravel.juba.R;

/** Data binding for R.layout.activity_help_and_feedback. */
public class HelpAndFeedbackBinding extends SimpleBinding {
  /**
   * Fields typed as plain View expose only View methods, such as click listeners, so any widget
   * type under that id fits.
   */
  @NonNull
  public final View backButton;
  @NonNull
  public final View emailButton;
  @NonNull
  public final View typeAnchor;
  /**
   * Typed as TextView, not EditText, unlike the question and contact inputs.
   */
  @NonNull
  public final TextView typeField;
  @NonNull
  public final EditText questionInput;
  @NonNull
  public final TextView imageCountText;
  @NonNull
  public final View imageContainer1;
  @NonNull
  public final View imageContainer2;
  @NonNull
  public final View imageContainer3;
  @NonNull
  public final ImageView ivFankuiImg1;
  @NonNull
  public final ImageView ivFankuiImg2;
  @NonNull
  public final ImageView ivFankuiImg3;
  @NonNull
  public final View removeFirstButton;
  @NonNull
  public final View removeSecondButton;
  @NonNull
  public final View removeThirdButton;
  /**
   * An ImageView, unlike the other buttons, which are plain View.
   */
  @NonNull
  public final ImageView addImageButton;
  @NonNull
  public final EditText contactInput;
  @NonNull
  public final View submitButton;

  public HelpAndFeedbackBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
    backButton = find(R.id.back_button);
    emailButton = find(R.id.email_button);
    typeAnchor = find(R.id.type_anchor);
    typeField = find(R.id.type_field);
    questionInput = find(R.id.question_input);
    imageCountText = find(R.id.image_count_text);
    imageContainer1 = find(R.id.image_container_1);
    imageContainer2 = find(R.id.image_container_2);
    imageContainer3 = find(R.id.image_container_3);
    ivFankuiImg1 = find(R.id.iv_fankui_img1);
    ivFankuiImg2 = find(R.id.iv_fankui_img2);
    ivFankuiImg3 = find(R.id.iv_fankui_img3);
    removeFirstButton = find(R.id.remove_first_button);
    removeSecondButton = find(R.id.remove_second_button);
    removeThirdButton = find(R.id.remove_third_button);
    addImageButton = find(R.id.add_image_button);
    contactInput = find(R.id.contact_input);
    submitButton = find(R.id.submit_button);
    // Runs after all eighteen lookups, so every field is assigned when bindRoot sees the root.
    bindRoot(root);
  }
}
