/*
 * Finishes an export once the profiles list arrives: the profile view model's health data store
 * writes blood pressure data for those profiles into the given file. It then turns the file into a
 * content URI through FileProvider and, when an activity is attached, shows ExportOptionsSheet
 * with that URI as a string argument.
 */
package app.language;

import android.net.Uri;
import android.os.Bundle;

import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import com.belsatec.bloodpressuremonitor.bpmonitor.R;
import com.belsatec.bloodpressuremonitor.bpmonitor.ui.setting.UserInformationFragment;

import java.io.File;
import java.util.List;
import java.util.Objects;

import app.dialog.ExportOptionsSheet;

public final class ExportFileObserver implements Observer {
    public final UserInformationFragment fragment;
    public final File file;

    public ExportFileObserver(UserInformationFragment fragment, File file) {
        this.fragment = fragment;
        this.file = file;
    }

    @Override
    public final void onChanged(Object o) {
        List myProfilesList = (List) o;
        LanguageViewModel profileViewModel = fragment.getProfileViewModel();
        // A null view model throws here, before anything is written to the file.
        Objects.requireNonNull(profileViewModel);
        profileViewModel.getHealthDataStore().exportBloodPressures(file, myProfilesList);
        // The authority string must match a FileProvider declared for the app and the file must
        // lie under a path it exposes, otherwise getUriForFile throws IllegalArgumentException.
        final Uri contentUri = FileProvider.getUriForFile(fragment.requireContext(), fragment.getString(R.string.app_file_provider), file);
        FragmentActivity activity = fragment.getActivity();
        // Without an attached activity the file is still written, but no sheet is shown.
        if (activity != null) {
            String stringUri = contentUri.toString();
            ExportOptionsSheet optionsSheet = new ExportOptionsSheet();
            Bundle args = new Bundle();
            args.putString("file_uri", stringUri);
            optionsSheet.setArguments(args);
            FragmentManager fragmentManager = activity.getSupportFragmentManager();
            // The tag is how the fragment manager identifies the shown sheet.
            optionsSheet.show(fragmentManager,
                    "ChooseOptionsExportFileBottomSheetDialog");
        }
    }
}
