/*
 * Base binding for a reminder settings layout that keeps eight views as public fields: the save
 * button, the note field, the ad frame, an icon, a list, two switches and the time picker. A
 * subclass constructor passes every view in parameter order.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class ReminderSettingBindingBase extends ViewDataBinding {

  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final EditText etNote;

  @NonNull
  public final FrameLayout flAd;

  /**
   * Filled from the ivIcon parameter.
   */
  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final RecyclerView rcvList;

  @NonNull
  public final SwitchCompat swRemind;

  @NonNull
  public final SwitchCompat swSound;

  /**
   * Filled from the timePicker parameter.
   */
  @NonNull
  public final TimePicker timePickerAlarm;

  /**
   * Several parameters share a type, such as the three RelativeLayouts and the six TextViews, so
   * the compiler cannot catch a view passed in the wrong slot. Only position decides which view
   * lands in which field.
   */
  public ReminderSettingBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rootLayout, MaterialButton btnSave, EditText etNote, FrameLayout flAd,
      ImageView ivIcon, RecyclerView rcvList, RelativeLayout layoutRemind,
      RelativeLayout layoutSound, SwitchCompat swRemind, SwitchCompat swSound,
      TimePicker timePicker, Toolbar toolbar, TextView tvRemindLabel, TextView tvSoundLabel,
      TextView tvNoteLabel, MaterialTextView tvTitle, TextView tvRepeatLabel,
      TextView tvTimeLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.etNote = etNote;
    this.flAd = flAd;
    this.ivDelete = ivIcon;
    this.rcvList = rcvList;
    this.swRemind = swRemind;
    this.swSound = swSound;
    this.timePickerAlarm = timePicker;
  }
}
