/*
 * Observes the export result for the export dialog. Each delivered list is written through the
 * health data store to the file fixed at construction. The file is then exposed through the app's
 * FileProvider and offered in a share chooser, and finally the dialog is closed.
 * ViewClickDispatcher mode 0 attaches it and swaps in a new one on each export click.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;
import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import app.language.LanguageViewModel;

import com.belsatec.bloodpressuremonitor.bpmonitor.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class ExportShareObserver implements Observer {
    public final ExportFileDialog fragment;
    public final File file;

    public ExportShareObserver(ExportFileDialog fragment, File file) {
        this.fragment = fragment;
        this.file = file;
    }

    @Override
    public final void onChanged(Object obj) {
        ExportFileDialog dialog = fragment;
        File file = this.file;
        // Unchecked cast: the delivered value must be a List, and a null one fails the null check
        // below.
        List list = (List) obj;
        int i = ExportFileDialog.DEFAULT_FLAG;
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        Intrinsics.checkNotNullParameter(file, "$fileUserInfo");
        LanguageViewModel viewModel = (LanguageViewModel) dialog.dataViewModel.getValue();
        Intrinsics.checkNotNullExpressionValue(list, "it");
        Objects.requireNonNull(viewModel);
        // The file is written before its URI is built, so the shared file holds this delivery's
        // data.
        viewModel.getHealthDataStore().exportBloodPressures(file, list);
        // The authority comes from a string resource and must match a provider declared in the
        // manifest. The file must also lie under one of that provider's configured paths, or
        // getUriForFile throws IllegalArgumentException.
        Uri contentUri = FileProvider.getUriForFile(dialog.requireContext(), dialog.getString(R.string.app_file_provider), file);
        Context context = dialog.requireContext();
        Intrinsics.checkNotNullExpressionValue(contentUri, "contentUri");
        ArrayList newArrayList = CollectionsKt.arrayListOf(new Uri[]{contentUri});
        Intent intent = new Intent("android.intent.action.SEND_MULTIPLE");
        intent.setType("*/*");
        intent.putParcelableArrayListExtra("android.intent.extra.STREAM", newArrayList);
        // The chooser is started from the dialog's context and titled from a resource; the dialog
        // is closed only after this call returns.
        context.startActivity(Intent.createChooser(intent, context.getString(R.string.title_share_with_friends)));
        Dialog shownDialog = dialog.getDialog();
        if (shownDialog != null) {
            shownDialog.dismiss();
        }
    }
}
