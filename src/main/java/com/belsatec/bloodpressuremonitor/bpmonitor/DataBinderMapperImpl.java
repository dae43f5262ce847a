/*
 * Turns a layout resource id and an inflated root view into the ViewDataBinding for one of this
 * module's layouts, and gives the layout id for a root-view tag. A static SparseIntArray maps each
 * of 84 layout ids to a local index from 1 to 84. getDataBinder switches on that index, checks the
 * root view's tag against the text expected for that layout, and builds the binding class tied to
 * that case. Layout ids missing from the table give null, so a caller can try another mapper, such
 * as the one collectDependencies returns. getLayoutId reads R.layout fields by reflection and
 * answers only for layouts in the same table, so the table, the switch cases and the tag strings
 * must stay in step.
 */
package com.belsatec.bloodpressuremonitor.bpmonitor;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.AddEditBinding;
import app.binding.AddItemBinding;
import app.binding.AddNoteBinding;
import app.binding.AddNoteBinding2;
import app.binding.AdInformationBinding;
import app.binding.AgeFormBinding;
import app.binding.AlarmBinding;
import app.binding.AlarmItemBinding;
import app.binding.ArticleItemBindingImpl;
import app.binding.BannerStateBinding;
import app.binding.BloodSugarBinding;
import app.binding.BloodSugarBinding2;
import app.binding.BmiBinding;
import app.binding.BmiResultBinding;
import app.binding.BmiResultBinding2;
import app.binding.BodyMetricsBinding;
import app.binding.BottomNavBinding;
import app.binding.BottomNavBinding2;
import app.binding.CardRecyclerAdBinding;
import app.binding.CategoryDetailBinding;
import app.binding.ChallengeBinding;
import app.binding.ChallengeBinding2;
import app.binding.ChallengeBinding3;
import app.binding.ChallengeHistoryBinding;
import app.binding.ChallengeListBinding;
import app.binding.ConditionBinding;
import app.binding.ConditionItemBindingImpl;
import app.binding.DatePickerBinding;
import app.binding.DialogBinding;
import app.binding.DialogOkBinding;
import app.binding.DialogTextBinding;
import app.binding.GenderSelectBinding;
import app.binding.HeightFormBinding;
import app.binding.HistoryBinding;
import app.binding.HistoryBinding2;
import app.binding.HistoryBinding3;
import app.binding.HistoryChartBinding;
import app.binding.HistoryItemBinding;
import app.binding.HistoryItemBinding2;
import app.binding.HomeScreenBinding;
import app.binding.HypotensiveItemBinding;
import app.binding.InfoDialogBinding;
import app.binding.InfoItemBinding;
import app.binding.InformationBinding;
import app.binding.InformationBinding2;
import app.binding.InformationDialogBinding;
import app.binding.InformationListAltBinding;
import app.binding.InformationListBinding;
import app.binding.InformationListBinding2;
import app.binding.LanguageBinding;
import app.binding.LanguageSelectBinding;
import app.binding.LoadingBinding;
import app.binding.NameListBinding;
import app.binding.NativeAdListBindingImpl;
import app.binding.NewsDetailBinding;
import app.binding.OnboardingBinding;
import app.binding.ProfileBinding;
import app.binding.ProfileBinding2;
import app.binding.RangeDialogBinding;
import app.binding.ReadItemBinding;
import app.binding.ReadingItemBinding;
import app.binding.RecordFormBindingImpl;
import app.binding.RemoveAdsBinding;
import app.binding.RemoveAdsBinding2;
import app.binding.ReminderEditBinding;
import app.binding.ReminderTimeBinding;
import app.binding.ResultBinding;
import app.binding.SettingsBinding;
import app.binding.SettingsFragmentBinding;
import app.binding.ShareButtonsBinding;
import app.binding.SimpleBinding;
import app.binding.SingleTextBinding;
import app.binding.SuccessBinding;
import app.binding.TabbedBinding;
import app.binding.TagsBinding;
import app.binding.TargetRangeBinding;
import app.binding.ThreeTextBinding;
import app.binding.TitleBinding;
import app.binding.TimeRangeBinding;
import app.binding.TypeDialogBinding;
import app.binding.TypeItemBinding;
import app.binding.UserProfileBinding;
import app.binding.WeightBinding;
import app.binding.WeightCategoriesBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    // Maps layout resource ids to the local binding index used below.
    public static final SparseIntArray layoutIds = new SparseIntArray(84);

    static {
        // Every local index is positive and unique, from 1 to 84, because SparseIntArray.get
        // returns 0 for a missing key, and both getDataBinder and getLayoutId read 0 as "not one
        // of these layouts". Each index must equal the case label in getDataBinder that binds that
        // layout. For example, R.layout.activity_main maps to 1, and case 1 expects the tag
        // "layout/activity_main_0". The constructor argument of 84 sizes the array to hold every
        // entry without growing. Adding a layout takes a new key here, a new case with its tag
        // string, and a binding class.
        layoutIds.put(R.layout.activity_main, 1);
        layoutIds.put(R.layout.activity_ring_alarm, 2);
        layoutIds.put(R.layout.bottom_sheet_dialog_choose_option_export_file, 3);
        // bottom_sheet_dialog_fragment_add_note (index 4) is bound by TagsBinding, while
        // bottom_sheet_dialog_fragment_note (index 6) is bound by AddNoteBinding2. Binding class
        // names here do not follow layout names, so find a layout's binding through its index and
        // case, not by guessing from a class name.
        layoutIds.put(R.layout.bottom_sheet_dialog_fragment_add_note, 4);
        layoutIds.put(R.layout.bottom_sheet_dialog_fragment_date, 5);
        layoutIds.put(R.layout.bottom_sheet_dialog_fragment_note, 6);
        layoutIds.put(R.layout.bottom_sheet_dialog_fragment_time, 7);
        layoutIds.put(R.layout.content_blood_sugar, 8);
        layoutIds.put(R.layout.dialog_blood_sugar, 9);
        layoutIds.put(R.layout.dialog_challenge, 10);
        layoutIds.put(R.layout.dialog_condition, 11);
        layoutIds.put(R.layout.dialog_delete_history_challenge, 12);
        layoutIds.put(R.layout.dialog_edit_target_range, 13);
        layoutIds.put(R.layout.dialog_export_file, 14);
        layoutIds.put(R.layout.dialog_fragment_add_tracker, 15);
        layoutIds.put(R.layout.dialog_fragment_tracker, 16);
        layoutIds.put(R.layout.dialog_information_bmi, 17);
        layoutIds.put(R.layout.dialog_remove_ads, 18);
        layoutIds.put(R.layout.dialog_suggest_remove_ads, 19);
        layoutIds.put(R.layout.dialog_warning_blood_pressure, 20);
        layoutIds.put(R.layout.dialog_warning_blood_sugar, 21);
        layoutIds.put(R.layout.fragment_add_alarm, 22);
        layoutIds.put(R.layout.fragment_add_blood_sugar, 23);
        layoutIds.put(R.layout.fragment_add_bp, 24);
        layoutIds.put(R.layout.fragment_age, 25);
        // fragment_alarm (index 26) is bound by SettingsBinding, while fragment_setting (index 59)
        // is bound by SettingsFragmentBinding. The two are distinct classes for distinct layouts,
        // even though their names look alike.
        layoutIds.put(R.layout.fragment_alarm, 26);
        layoutIds.put(R.layout.fragment_all, 27);
        layoutIds.put(R.layout.fragment_all_bs_history, 28);
        layoutIds.put(R.layout.fragment_blood_sugar, 29);
        layoutIds.put(R.layout.fragment_bmi, 30);
        layoutIds.put(R.layout.fragment_bmi_guideline, 31);
        layoutIds.put(R.layout.fragment_bmi_info, 32);
        layoutIds.put(R.layout.fragment_bmi_input, 33);
        layoutIds.put(R.layout.fragment_bmi_result, 34);
        layoutIds.put(R.layout.fragment_category, 35);
        layoutIds.put(R.layout.fragment_challenges, 36);
        layoutIds.put(R.layout.fragment_current_on_boarding, 37);
        layoutIds.put(R.layout.fragment_details_category_information, 38);
        layoutIds.put(R.layout.fragment_details_challenge, 39);
        layoutIds.put(R.layout.fragment_details_information, 40);
        layoutIds.put(R.layout.fragment_diagnosis, 41);
        layoutIds.put(R.layout.fragment_dialog_blood_pressure_number, 42);
        layoutIds.put(R.layout.fragment_edit_target_range, 43);
        layoutIds.put(R.layout.fragment_edit_user_information, 44);
        layoutIds.put(R.layout.fragment_first_aid, 45);
        layoutIds.put(R.layout.fragment_history, 46);
        layoutIds.put(R.layout.fragment_history_challenge, 47);
        // fragment_home (48) and fragment_home_v1 (49) are separate layouts with separate
        // bindings, BottomNavBinding and BottomNavBinding2. Each checks its own tag, so a view
        // inflated from one cannot be bound as the other.
        layoutIds.put(R.layout.fragment_home, 48);
        layoutIds.put(R.layout.fragment_home_v1, 49);
        layoutIds.put(R.layout.fragment_hypertension, 50);
        layoutIds.put(R.layout.fragment_hypotension, 51);
        layoutIds.put(R.layout.fragment_information, 52);
        layoutIds.put(R.layout.fragment_information_v2, 53);
        layoutIds.put(R.layout.fragment_language, 54);
        layoutIds.put(R.layout.fragment_measurement, 55);
        layoutIds.put(R.layout.fragment_note_tags, 56);
        layoutIds.put(R.layout.fragment_notification, 57);
        layoutIds.put(R.layout.fragment_on_boarding, 58);
        layoutIds.put(R.layout.fragment_setting, 59);
        layoutIds.put(R.layout.fragment_sex, 60);
        layoutIds.put(R.layout.fragment_splash, 61);
        layoutIds.put(R.layout.fragment_success, 62);
        layoutIds.put(R.layout.fragment_symptomsandcauses, 63);
        layoutIds.put(R.layout.fragment_tall, 64);
        layoutIds.put(R.layout.fragment_tracker, 65);
        layoutIds.put(R.layout.fragment_treatments, 66);
        layoutIds.put(R.layout.fragment_user_information, 67);
        layoutIds.put(R.layout.fragment_weight, 68);
        // Keys follow the alphabetical order of the layout names, and the indices count up with
        // them. The numbers only need to agree with the case labels. Giving a new layout index 85
        // leaves every existing key and case unchanged, while slotting it in alphabetically would
        // mean renumbering all later entries and cases together.
        layoutIds.put(R.layout.item_alarm, 69);
        layoutIds.put(R.layout.item_average, 70);
        layoutIds.put(R.layout.item_blood_pressure, 71);
        layoutIds.put(R.layout.item_blood_sugar, 72);
        layoutIds.put(R.layout.item_bmi_dialog_info, 73);
        layoutIds.put(R.layout.item_category_information, 74);
        layoutIds.put(R.layout.item_challenge, 75);
        layoutIds.put(R.layout.item_condition, 76);
        layoutIds.put(R.layout.item_date_alarm, 77);
        layoutIds.put(R.layout.item_date_history, 78);
        layoutIds.put(R.layout.item_history_challenge, 79);
        layoutIds.put(R.layout.item_information, 80);
        layoutIds.put(R.layout.item_language, 81);
        layoutIds.put(R.layout.item_target_range, 82);
        layoutIds.put(R.layout.layout_content_challenge, 83);
        // 84 is the highest index. A key given a larger index but no matching case would fall
        // through the switch in getDataBinder and return null instead of a binding.
        layoutIds.put(R.layout.layout_content_home, 84);
    }

    /**
     * Returns a new one-item list holding
     * androidx.databinding.library.baseAdapters.DataBinderMapperImpl, a different class that
     * shares this class's simple name. Bindings provided by that library can then be resolved
     * alongside this module's own. Each call creates a fresh list and a fresh mapper instance.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 1 matches the single dependency added next.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        // The name is fully qualified because its simple name is the same as this class's.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * Builds a binding in three steps. First it translates layoutId through layoutIds. Then it
     * requires a tag on the root view. Finally, in the case for that index, it compares the tag
     * with "layout/<layout name>_0" and constructs the binding on (bindingComponent, view).
     * Example: R.layout.fragment_age gives index 25, case 25 expects "layout/fragment_age_0", and
     * a match returns a new AgeFormBinding. An unknown layout id returns null, and a known one
     * with a missing or wrong tag throws.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // SparseIntArray.get returns 0 when layoutId is not a key, so any id not put in the static
        // block gives 0 here.
        int localizedLayoutId = layoutIds.get(layoutId);
        // The tag check and the switch run only for layouts in the table. Any other id skips to
        // the final null without touching the view, so a tagless view is not an error in that
        // case.
        if(localizedLayoutId > 0) {
            // The tag is compared as an Object using String.equals. A tag that is not a String
            // therefore never matches and ends in its case's IllegalArgumentException.
            final Object tag = view.getTag();
            if(tag == null) {
                // A known layout whose root view has no tag cannot be matched to a case, so this
                // throws a plain RuntimeException before the switch runs. A null tag never reaches
                // the per-case checks.
                throw new RuntimeException("view must have a tag");
            }
            // Every case has the same shape: an exact tag match returns the binding, and anything
            // else throws IllegalArgumentException. The exception message is passed to b_2.d along
            // with the case's prefix text and the received tag. No case falls through to the next,
            // because each ends in a return or a throw.
            switch(localizedLayoutId) {
                // Only the "_0" suffix is accepted, here and in every other case. A tag with the
                // right layout name but any other suffix still throws.
                case  1: {
                    if ("layout/activity_main_0".equals(tag)) {
                        return new SimpleBinding(bindingComponent, view);
                    }
                    // Example: a root view tagged "layout/activity_ring_alarm_0" passed together
                    // with R.layout.activity_main maps to index 1, fails this equals test, and
                    // ends here rather than being bound by AlarmBinding.
                    throw new IllegalArgumentException(androidx.fragment.app.b_2.d("The tag for activity_main is invalid. Received: ", tag));
                }
                case  2: {
                    if ("layout/activity_ring_alarm_0".equals(tag)) {
                        return new AlarmBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(androidx.fragment.app.b_2.d("The tag for activity_ring_alarm is invalid. Received: ", tag));
                }
                case  3: {
                    if ("layout/bottom_sheet_dialog_choose_option_export_file_0".equals(tag)) {
                        return new ShareButtonsBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(androidx.fragment.app.b_2.d("The tag for bottom_sheet_dialog_choose_option_export_file is invalid. Received: ", tag));
                }
                case  4: {
                    if ("layout/bottom_sheet_dialog_fragment_add_note_0".equals(tag)) {
                        return new TagsBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(androidx.fragment.app.b_2.d("The tag for bottom_sheet_dialog_fragment_add_note is invalid. Received: ", tag));
                }
                case  5: {
                    if ("layout/bottom_sheet_dialog_fragment_date_0".equals(tag)) {
                        return new DatePickerBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(androidx.fragment.app.b_2.d("The tag for bottom_sheet_dialog_fragment_date is invalid. Received: ", tag));
                }
                case  6: {
                    if ("layout/bottom_sheet_dialog_fragment_note_0".equals(tag)) {
                        return new AddNoteBinding2(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(androidx.fragment.app.b_2.d("The tag for bottom_sheet_dialog_fragment_note is invalid. Received: ", tag));
                }
                case  7: {
                    if ("layout/bottom_sheet_dialog_fragment_time_0".equals(tag)) {
                        return new ReminderTimeBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(androidx.fragment.app.b_2.d("The tag for bottom_sheet_dialog_fragment_time is invalid. Received: ", tag));
                }
                // content_blood_sugar is bound by HistoryChartBinding. The tag string and the
                // class are tied only through this case, so renaming the layout means changing
                // both the layoutIds key and this tag text.
                case  8: {
                    if ("layout/content_blood_sugar_0".equals(tag)) {
                        return new HistoryChartBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(androidx.fragment.app.b_2.d("The tag for content_blood_sugar is invalid. Received: ", tag));
                }
                case  9: {
                    if ("layout/dialog_blood_sugar_0".equals(tag)) {
                        return new ThreeTextBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(androidx.fragment.app.b_2.d("The tag for dialog_blood_sugar is invalid. Received: ", tag));
                }
                case  10: {
                    if ("layout/dialog_challenge_0".equals(tag)) {
                        return new DialogTextBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(androidx.fragment.app.b_2.d("The tag for dialog_challenge is invalid. Received: ", tag));
                }
                case  11: {
                    if ("layout/dialog_condition_0".equals(tag)) {
                        return new ConditionBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(androidx.fragment.app.b_2.d("The tag for dialog_condition is invalid. Received: ", tag));
                }
                case  12: {
                    if ("layout/dialog_delete_history_challenge_0".equals(tag)) {
                        return new DialogBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(androidx.fragment.app.b_2.d("The tag for dialog_delete_history_challenge is invalid. Received: ", tag));
                }
                case  13: {
                    if ("layout/dialog_edit_target_range_0".equals(tag)) {
                        return new RangeDialogBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(androidx.fragment.app.b_2.d("The tag for dialog_edit_target_range is invalid. Received: ", tag));
                }
                case  14: {
                    if ("layout/dialog_export_file_0".equals(tag)) {
                        return new DialogOkBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(androidx.fragment.app.b_2.d("The tag for dialog_export_file is invalid. Received: ", tag));
                }
                case  15: {
                    if ("layout/dialog_fragment_add_tracker_0".equals(tag)) {
                        return new AddItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(androidx.fragment.app.b_2.d("The tag for dialog_fragment_add_tracker is invalid. Received: ", tag));
                }
                case  16: {
                    if ("layout/dialog_fragment_tracker_0".equals(tag)) {
                        return new TypeItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(androidx.fragment.app.b_2.d("The tag for dialog_fragment_tracker is invalid. Received: ", tag));
                }
                case  17: {
                    if ("layout/dialog_information_bmi_0".equals(tag)) {
                        return new InformationDialogBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(androidx.fragment.app.b_2.d("The tag for dialog_information_bmi is invalid. Received: ", tag));
                }
                // dialog_remove_ads (18) and dialog_suggest_remove_ads (19) use RemoveAdsBinding
                // and RemoveAdsBinding2. The "2" suffix marks a separate class for a separate
                // layout, not a variant of the same layout.
                case  18: {
                    if ("layout/dialog_remove_ads_0".equals(tag)) {
                        return new RemoveAdsBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(androidx.fragment.app.b_2.d("The tag for dialog_remove_ads is invalid. Received: ", tag));
                }
                case  19: {
                    if ("layout/dialog_suggest_remove_ads_0".equals(tag)) {
                        return new RemoveAdsBinding2(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(androidx.fragment.app.b_2.d("The tag for dialog_suggest_remove_ads is invalid. Received: ", tag));
                }
                // dialog_warning_blood_pressure (20) is bound by InfoDialogBinding, and
                // dialog_warning_blood_sugar (21) by TypeDialogBinding. The two warning dialogs
                // share no binding class.
                case  20: {
                    if ("layout/dialog_warning_blood_pressure_0".equals(tag)) {
                        return new InfoDialogBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(androidx.fragment.app.b_2.d("The tag for dialog_warning_blood_pressure is invalid. Received: ", tag));
                }
                case  21: {
                    if ("layout/dialog_warning_blood_sugar_0".equals(tag)) {
                        return new TypeDialogBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(androidx.fragment.app.b_2.d("The tag for dialog_warning_blood_sugar is invalid. Received: ", tag));
                }
                case  22: {
                    if ("layout/fragment_add_alarm_0".equals(tag)) {
                        return new ReminderEditBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(androidx.fragment.app.b_2.d("The tag for fragment_add_alarm is invalid. Received: ", tag));
                }
                case  23: {
                    if ("layout/fragment_add_blood_sugar_0".equals(tag)) {
                        return new BloodSugarBinding2(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(androidx.fragment.app.b_2.d("The tag for fragment_add_blood_sugar is invalid. Received: ", tag));
                }
                // Some cases construct classes named with an "Impl" suffix: RecordFormBindingImpl
                // here, plus ArticleItemBindingImpl, NativeAdListBindingImpl and
                // ConditionItemBindingImpl. The method's declared return type is ViewDataBinding,
                // so callers that need the concrete type must cast.
                case  24: {
                    if ("layout/fragment_add_bp_0".equals(tag)) {
                        return new RecordFormBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(androidx.fragment.app.b_2.d("The tag for fragment_add_bp is invalid. Received: ", tag));
                }
                case  25: {
                    if ("layout/fragment_age_0".equals(tag)) {
                        return new AgeFormBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(androidx.fragment.app.b_2.d("The tag for fragment_age is invalid. Received: ", tag));
                }
                case  26: {
                    if ("layout/fragment_alarm_0".equals(tag)) {
                        return new SettingsBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(androidx.fragment.app.b_2.d("The tag for fragment_alarm is invalid. Received: ", tag));
                }
                case  27: {
                    if ("layout/fragment_all_0".equals(tag)) {
                        return new CardRecyclerAdBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(androidx.fragment.app.b_2.d("The tag for fragment_all is invalid. Received: ", tag));
                }
                // Three history-style screens use three classes. fragment_all_bs_history (28) uses
                // HistoryBinding, fragment_history (46) uses HistoryBinding2, and fragment_tracker
                // (65) uses HistoryBinding3.
                case  28: {
                    if ("layout/fragment_all_bs_history_0".equals(tag)) {
                        return new HistoryBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(androidx.fragment.app.b_2.d("The tag for fragment_all_bs_history is invalid. Received: ", tag));
                }
                case  29: {
                    if ("layout/fragment_blood_sugar_0".equals(tag)) {
                        return new BloodSugarBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(androidx.fragment.app.b_2.d("The tag for fragment_blood_sugar is invalid. Received: ", tag));
                }
                // The BMI layouts are spread over indices 30 to 34, each with its own class.
                // fragment_bmi uses BmiBinding, fragment_bmi_guideline uses BmiResultBinding,
                // fragment_bmi_info uses InformationListBinding2, fragment_bmi_input uses
                // UserProfileBinding, and fragment_bmi_result uses BmiResultBinding2.
                case  30: {
                    if ("layout/fragment_bmi_0".equals(tag)) {
                        return new BmiBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(androidx.fragment.app.b_2.d("The tag for fragment_bmi is invalid. Received: ", tag));
                }
                case  31: {
                    if ("layout/fragment_bmi_guideline_0".equals(tag)) {
                        return new BmiResultBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(androidx.fragment.app.b_2.d("The tag for fragment_bmi_guideline is invalid. Received: ", tag));
                }
                case  32: {
                    if ("layout/fragment_bmi_info_0".equals(tag)) {
                        return new InformationListBinding2(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(androidx.fragment.app.b_2.d("The tag for fragment_bmi_info is invalid. Received: ", tag));
                }
                case  33: {
                    if ("layout/fragment_bmi_input_0".equals(tag)) {
                        return new UserProfileBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(androidx.fragment.app.b_2.d("The tag for fragment_bmi_input is invalid. Received: ", tag));
                }
                case  34: {
                    if ("layout/fragment_bmi_result_0".equals(tag)) {
                        return new BmiResultBinding2(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(androidx.fragment.app.b_2.d("The tag for fragment_bmi_result is invalid. Received: ", tag));
                }
                case  35: {
                    if ("layout/fragment_category_0".equals(tag)) {
                        return new HomeScreenBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(androidx.fragment.app.b_2.d("The tag for fragment_category is invalid. Received: ", tag));
                }
                case  36: {
                    if ("layout/fragment_challenges_0".equals(tag)) {
                        return new ChallengeListBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(androidx.fragment.app.b_2.d("The tag for fragment_challenges is invalid. Received: ", tag));
                }
                // fragment_current_on_boarding (37) is bound by ArticleItemBindingImpl, while
                // fragment_on_boarding (58) is bound by OnboardingBinding. The two onboarding
                // layouts use unrelated classes.
                case  37: {
                    if ("layout/fragment_current_on_boarding_0".equals(tag)) {
                        return new ArticleItemBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(androidx.fragment.app.b_2.d("The tag for fragment_current_on_boarding is invalid. Received: ", tag));
                }
                case  38: {
                    if ("layout/fragment_details_category_information_0".equals(tag)) {
                        return new NameListBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(androidx.fragment.app.b_2.d("The tag for fragment_details_category_information is invalid. Received: ", tag));
                }
                // Challenge layouts map to four classes. fragment_details_challenge uses
                // ChallengeBinding3, item_challenge uses ChallengeBinding2,
                // layout_content_challenge uses ChallengeBinding, and fragment_challenges uses
                // ChallengeListBinding.
                case  39: {
                    if ("layout/fragment_details_challenge_0".equals(tag)) {
                        return new ChallengeBinding3(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(androidx.fragment.app.b_2.d("The tag for fragment_details_challenge is invalid. Received: ", tag));
                }
                case  40: {
                    if ("layout/fragment_details_information_0".equals(tag)) {
                        return new NewsDetailBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(androidx.fragment.app.b_2.d("The tag for fragment_details_information is invalid. Received: ", tag));
                }
                // fragment_diagnosis (41) uses InformationBinding, fragment_hypotension (51) uses
                // InformationBinding2, and fragment_hypertension (50) uses AdInformationBinding.
                // Changing one of these classes does not affect the other two layouts.
                case  41: {
                    if ("layout/fragment_diagnosis_0".equals(tag)) {
                        return new InformationBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(androidx.fragment.app.b_2.d("The tag for fragment_diagnosis is invalid. Received: ", tag));
                }
                case  42: {
                    if ("layout/fragment_dialog_blood_pressure_number_0".equals(tag)) {
                        return new HypotensiveItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(androidx.fragment.app.b_2.d("The tag for fragment_dialog_blood_pressure_number is invalid. Received: ", tag));
                }
                case  43: {
                    if ("layout/fragment_edit_target_range_0".equals(tag)) {
                        return new TargetRangeBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(androidx.fragment.app.b_2.d("The tag for fragment_edit_target_range is invalid. Received: ", tag));
                }
                // fragment_edit_user_information (44) is bound by ProfileBinding2, and
                // fragment_user_information (67) by ProfileBinding. Each view must carry its own
                // layout's tag.
                case  44: {
                    if ("layout/fragment_edit_user_information_0".equals(tag)) {
                        return new ProfileBinding2(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(androidx.fragment.app.b_2.d("The tag for fragment_edit_user_information is invalid. Received: ", tag));
                }
                case  45: {
                    if ("layout/fragment_first_aid_0".equals(tag)) {
                        return new InformationListAltBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(androidx.fragment.app.b_2.d("The tag for fragment_first_aid is invalid. Received: ", tag));
                }
                case  46: {
                    if ("layout/fragment_history_0".equals(tag)) {
                        return new HistoryBinding2(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(androidx.fragment.app.b_2.d("The tag for fragment_history is invalid. Received: ", tag));
                }
                case  47: {
                    if ("layout/fragment_history_challenge_0".equals(tag)) {
                        return new ChallengeHistoryBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(androidx.fragment.app.b_2.d("The tag for fragment_history_challenge is invalid. Received: ", tag));
                }
                case  48: {
                    if ("layout/fragment_home_0".equals(tag)) {
                        return new BottomNavBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(androidx.fragment.app.b_2.d("The tag for fragment_home is invalid. Received: ", tag));
                }
                case  49: {
                    if ("layout/fragment_home_v1_0".equals(tag)) {
                        return new BottomNavBinding2(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(androidx.fragment.app.b_2.d("The tag for fragment_home_v1 is invalid. Received: ", tag));
                }
                case  50: {
                    if ("layout/fragment_hypertension_0".equals(tag)) {
                        return new AdInformationBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(androidx.fragment.app.b_2.d("The tag for fragment_hypertension is invalid. Received: ", tag));
                }
                case  51: {
                    if ("layout/fragment_hypotension_0".equals(tag)) {
                        return new InformationBinding2(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(androidx.fragment.app.b_2.d("The tag for fragment_hypotension is invalid. Received: ", tag));
                }
                case  52: {
                    if ("layout/fragment_information_0".equals(tag)) {
                        return new TabbedBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(androidx.fragment.app.b_2.d("The tag for fragment_information is invalid. Received: ", tag));
                }
                case  53: {
                    if ("layout/fragment_information_v2_0".equals(tag)) {
                        return new CategoryDetailBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(androidx.fragment.app.b_2.d("The tag for fragment_information_v2 is invalid. Received: ", tag));
                }
                case  54: {
                    if ("layout/fragment_language_0".equals(tag)) {
                        return new LanguageBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(androidx.fragment.app.b_2.d("The tag for fragment_language is invalid. Received: ", tag));
                }
                // fragment_measurement (55) uses InformationListBinding, fragment_bmi_info (32)
                // uses InformationListBinding2, and fragment_first_aid (45) uses
                // InformationListAltBinding.
                case  55: {
                    if ("layout/fragment_measurement_0".equals(tag)) {
                        return new InformationListBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(androidx.fragment.app.b_2.d("The tag for fragment_measurement is invalid. Received: ", tag));
                }
                case  56: {
                    if ("layout/fragment_note_tags_0".equals(tag)) {
                        return new AddEditBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(androidx.fragment.app.b_2.d("The tag for fragment_note_tags is invalid. Received: ", tag));
                }
                // fragment_notification is bound by AddNoteBinding, and fragment_note_tags (56) by
                // AddEditBinding. As elsewhere, the class name does not predict the layout.
                case  57: {
                    if ("layout/fragment_notification_0".equals(tag)) {
                        return new AddNoteBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(androidx.fragment.app.b_2.d("The tag for fragment_notification is invalid. Received: ", tag));
                }
                case  58: {
                    if ("layout/fragment_on_boarding_0".equals(tag)) {
                        return new OnboardingBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(androidx.fragment.app.b_2.d("The tag for fragment_on_boarding is invalid. Received: ", tag));
                }
                case  59: {
                    if ("layout/fragment_setting_0".equals(tag)) {
                        return new SettingsFragmentBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(androidx.fragment.app.b_2.d("The tag for fragment_setting is invalid. Received: ", tag));
                }
                case  60: {
                    if ("layout/fragment_sex_0".equals(tag)) {
                        return new GenderSelectBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(androidx.fragment.app.b_2.d("The tag for fragment_sex is invalid. Received: ", tag));
                }
                case  61: {
                    if ("layout/fragment_splash_0".equals(tag)) {
                        return new LoadingBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(androidx.fragment.app.b_2.d("The tag for fragment_splash is invalid. Received: ", tag));
                }
                case  62: {
                    if ("layout/fragment_success_0".equals(tag)) {
                        return new SuccessBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(androidx.fragment.app.b_2.d("The tag for fragment_success is invalid. Received: ", tag));
                }
                case  63: {
                    if ("layout/fragment_symptomsandcauses_0".equals(tag)) {
                        return new NativeAdListBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(androidx.fragment.app.b_2.d("The tag for fragment_symptomsandcauses is invalid. Received: ", tag));
                }
                case  64: {
                    if ("layout/fragment_tall_0".equals(tag)) {
                        return new HeightFormBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(androidx.fragment.app.b_2.d("The tag for fragment_tall is invalid. Received: ", tag));
                }
                // fragment_tracker is the third history-style screen. Its HistoryBinding3 is
                // distinct from the HistoryBinding of case 28 and the HistoryBinding2 of case 46.
                case  65: {
                    if ("layout/fragment_tracker_0".equals(tag)) {
                        return new HistoryBinding3(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(androidx.fragment.app.b_2.d("The tag for fragment_tracker is invalid. Received: ", tag));
                }
                case  66: {
                    if ("layout/fragment_treatments_0".equals(tag)) {
                        return new BannerStateBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(androidx.fragment.app.b_2.d("The tag for fragment_treatments is invalid. Received: ", tag));
                }
                case  67: {
                    if ("layout/fragment_user_information_0".equals(tag)) {
                        return new ProfileBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(androidx.fragment.app.b_2.d("The tag for fragment_user_information is invalid. Received: ", tag));
                }
                case  68: {
                    if ("layout/fragment_weight_0".equals(tag)) {
                        return new WeightBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(androidx.fragment.app.b_2.d("The tag for fragment_weight is invalid. Received: ", tag));
                }
                // The item_ layouts from here to index 82 go through the same tag check as whole
                // screens. A row root view whose tag was replaced after inflation throws here.
                case  69: {
                    if ("layout/item_alarm_0".equals(tag)) {
                        return new AlarmItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(androidx.fragment.app.b_2.d("The tag for item_alarm is invalid. Received: ", tag));
                }
                case  70: {
                    if ("layout/item_average_0".equals(tag)) {
                        return new ResultBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(androidx.fragment.app.b_2.d("The tag for item_average is invalid. Received: ", tag));
                }
                case  71: {
                    if ("layout/item_blood_pressure_0".equals(tag)) {
                        return new ReadingItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(androidx.fragment.app.b_2.d("The tag for item_blood_pressure is invalid. Received: ", tag));
                }
                // item_blood_sugar (72) uses HistoryItemBinding, and item_category_information
                // (74) uses HistoryItemBinding2. item_blood_pressure (71) uses a third class,
                // ReadingItemBinding.
                case  72: {
                    if ("layout/item_blood_sugar_0".equals(tag)) {
                        return new HistoryItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(androidx.fragment.app.b_2.d("The tag for item_blood_sugar is invalid. Received: ", tag));
                }
                case  73: {
                    if ("layout/item_bmi_dialog_info_0".equals(tag)) {
                        return new InfoItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(androidx.fragment.app.b_2.d("The tag for item_bmi_dialog_info is invalid. Received: ", tag));
                }
                case  74: {
                    if ("layout/item_category_information_0".equals(tag)) {
                        return new HistoryItemBinding2(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(androidx.fragment.app.b_2.d("The tag for item_category_information is invalid. Received: ", tag));
                }
                case  75: {
                    if ("layout/item_challenge_0".equals(tag)) {
                        return new ChallengeBinding2(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(androidx.fragment.app.b_2.d("The tag for item_challenge is invalid. Received: ", tag));
                }
                case  76: {
                    if ("layout/item_condition_0".equals(tag)) {
                        return new ConditionItemBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(androidx.fragment.app.b_2.d("The tag for item_condition is invalid. Received: ", tag));
                }
                case  77: {
                    if ("layout/item_date_alarm_0".equals(tag)) {
                        return new SingleTextBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(androidx.fragment.app.b_2.d("The tag for item_date_alarm is invalid. Received: ", tag));
                }
                case  78: {
                    if ("layout/item_date_history_0".equals(tag)) {
                        return new TitleBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(androidx.fragment.app.b_2.d("The tag for item_date_history is invalid. Received: ", tag));
                }
                case  79: {
                    if ("layout/item_history_challenge_0".equals(tag)) {
                        return new TimeRangeBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(androidx.fragment.app.b_2.d("The tag for item_history_challenge is invalid. Received: ", tag));
                }
                case  80: {
                    if ("layout/item_information_0".equals(tag)) {
                        return new ReadItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(androidx.fragment.app.b_2.d("The tag for item_information is invalid. Received: ", tag));
                }
                case  81: {
                    if ("layout/item_language_0".equals(tag)) {
                        return new LanguageSelectBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(androidx.fragment.app.b_2.d("The tag for item_language is invalid. Received: ", tag));
                }
                case  82: {
                    if ("layout/item_target_range_0".equals(tag)) {
                        return new WeightCategoriesBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(androidx.fragment.app.b_2.d("The tag for item_target_range is invalid. Received: ", tag));
                }
                case  83: {
                    if ("layout/layout_content_challenge_0".equals(tag)) {
                        return new ChallengeBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(androidx.fragment.app.b_2.d("The tag for layout_content_challenge is invalid. Received: ", tag));
                }
                // This is the last case. An index above 84 in layoutIds would match no case and
                // leave the switch to reach the null return.
                case  84: {
                    if ("layout/layout_content_home_0".equals(tag)) {
                        return new BodyMetricsBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(androidx.fragment.app.b_2.d("The tag for layout_content_home is invalid. Received: ", tag));
                }
            }
        }
        // Reached only when layoutId is not in layoutIds, or maps to an index with no case. Known
        // layouts either return a binding above or throw.
        return null;
    }

    /**
     * Handles a layout whose inflation produced several root views. A null or empty array gives
     * null. For a layout in layoutIds, the method first throws a RuntimeException if views[0] has
     * no tag. In every other path it returns null, since no case here builds a binding.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // This check must come before views[0] is read, which would throw on a null or empty
        // array.
        if(views == null || views.length == 0) {
            return null;
        }
        // Same translation as in the single-view overload: 0 means the layout is not in the table.
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is read; the other views in the array are never inspected.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        // Every path that neither returns early nor throws ends here.
        return null;
    }

    /**
     * Gives the layout id for a root tag such as "layout/activity_main_0", or 0 when the tag names
     * no layout of this module.
     */
    @Override
    public int getLayoutId(String tag) {
        // The prefix and suffix tests reject other tags before any reflection runs. A tag that
        // passes both is at least nine characters long, because "layout/" is seven characters and
        // its final '/' cannot also be the '_' of "_0". This keeps the substring bounds below in
        // range.
        if (tag == null || !tag.startsWith("layout/") || !tag.endsWith("_0")) {
            return 0;
        }
        try {
            // Strips the seven-character "layout/" and the two-character "_0" to get a field name,
            // then reads that static int from R.layout; getInt(null) is allowed because the field
            // is static. Example: "layout/fragment_weight_0" gives "fragment_weight", and the
            // result is the value of R.layout.fragment_weight.
            int layoutId = R.layout.class.getField(tag.substring(7, tag.length() - 2)).getInt(null);
            // R.layout can hold fields for layouts that are not in layoutIds, and those return 0.
            // This keeps the answer in line with the table that getDataBinder switches on, so a
            // nonzero result always names a layout this class has a case for.
            return layoutIds.get(layoutId) > 0 ? layoutId : 0;
        } catch (ReflectiveOperationException e) {
            // A name with no matching field raises NoSuchFieldException, and a field that cannot
            // be read raises IllegalAccessException. Both are ReflectiveOperationExceptions, so
            // the caller gets 0 instead of an exception.
            return 0;
        }
    }

    // The layouts declare no variables, so the only BR id is 0, "_all".
    @Override
    public String convertBrIdToString(int localId) {
        // Any nonzero id yields null rather than an exception, so callers must handle a null name.
        return localId == 0 ? "_all" : null;
    }
}
