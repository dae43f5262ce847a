/*
 * Static helpers kept on one class: file and directory handling (resolving, creating, writing,
 * copying and recursive deletion), small list and number helpers, coroutine plumbing that creates,
 * intercepts and resumes continuations, and a few view, URI and ad-config helpers. The file
 * helpers build on one another: resolveChildFile goes through getOrCreateDir, which calls
 * ensureDirExists, so resolving a child path also creates its parent directory on disk. The class
 * also holds shared StateSymbol and EmptyState constants and a singleton INSTANCE that carries the
 * ValueSupplier and ObjectFactory methods at the end.
 */
package app.util;

import android.net.Uri;
import android.os.RemoteException;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.m_2;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;

import app.coroutines.ContinuationInterceptor;
import app.coroutines.Continuation2;
import app.coroutines.CoroutineContext;
import app.coroutines.EmptyCoroutineContext;

import collections.ArrayCollection;
import collections.ArrayUtilsKt;
import collections.EmptyList;

import continuations.BaseContinuation;
import continuations.ContinuationImpl;

import dispatch.DispatchingContinuation;
import dispatch.StateSymbol;
import dispatch.ThreadContextUtils;

import factories.FactoryProvider;
import factories.ObjectFactory;

import functions.OnValueCallback;
import functions.TwoArgFunction;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.TreeMap;
import java.util.concurrent.CancellationException;

import jobs.ContextHelpers;
import jobs.EmptyState;
import jobs.JobHandle;
import jobs.ResultWithCancellation;
import jobs.TaskLoop;
import jobs.ThreadLocalLoops;
import jobs.UndispatchedRun;

import outcomes.NavDestinationMatcher;

import registry.FactoryRegistry;

import remoteconfig.RemoteConfigHolder;

import runtime.Intrinsics;

import states.ResultStates;

import suppliers.SupplierConfig;
import suppliers.SupplierConfigs;
import suppliers.ValueSupplier;

import wrappers.ContextLambdaContinuation;
import wrappers.LambdaContinuation;

public class FileUtils implements ValueSupplier, ObjectFactory {
    public static final FileUtils INSTANCE = new FileUtils();
    /**
     * Named StateSymbol markers exposed as public constants; EMPTY_NEW and EMPTY_ACTIVE below
     * differ only in the boolean given to EmptyState.
     */
    public static final StateSymbol COMPLETING_ALREADY = new StateSymbol("COMPLETING_ALREADY");
    public static final StateSymbol COMPLETING_WAITING_CHILDREN = new StateSymbol("COMPLETING_WAITING_CHILDREN");
    public static final StateSymbol COMPLETING_RETRY = new StateSymbol("COMPLETING_RETRY");
    public static final StateSymbol TOO_LATE_TO_CANCEL = new StateSymbol("TOO_LATE_TO_CANCEL");
    public static final StateSymbol SEALED = new StateSymbol("SEALED");
    public static final EmptyState EMPTY_NEW = new EmptyState(false);
    public static final EmptyState EMPTY_ACTIVE = new EmptyState(true);
    public static final StateSymbol UNDEFINED = new StateSymbol("UNDEFINED");
    public static final StateSymbol REUSABLE_CLAIMED = new StateSymbol("REUSABLE_CLAIMED");

    /**
     * Neither constructor keeps any state, and the FactoryProvider argument is not stored.
     */
    public FileUtils(FactoryProvider provider) {}

    public FileUtils() {}

    /**
     * Returns null when either name is empty or null. Otherwise it creates parentDir/subPath if it
     * is missing and returns a File for fileName inside it; that file itself is not created.
     * Example: subPath "logs" and fileName "a.txt" give parentDir/logs/a.txt, with parentDir/logs
     * made on disk.
     */
    public static File resolveChildFile(String subPath, String fileName, File parentDir) {
        if (TextUtils.isEmpty(subPath) || TextUtils.isEmpty(fileName)) {
            return null;
        } else {
            return new File(getOrCreateDir(subPath, parentDir), fileName);
        }
    }

    /**
     * Returns null for an empty or null subPath. Otherwise it goes through ensureDirExists with
     * deleteIfExists false, so a plain file already at that path is left in place and returned as
     * is.
     */
    public static File getOrCreateDir(String subPath, File parentDir) {
        if (TextUtils.isEmpty(subPath)) {
            return null;
        }
        File dir = new File(parentDir, subPath);
        return ensureDirExists(dir, false);
    }

    /**
     * Deletes depth-first, because File.delete fails on a non-empty directory, and a path that
     * does not exist counts as success. listFiles gives null for a plain file, so such a file goes
     * straight to delete.
     */
    public static boolean deleteRecursively(File file) {
        boolean handleSuccess = true;
        if (!file.exists()) {
            return true;
        }

        File[] files = file.listFiles();
        if (files != null) {
            for (File child : files) {
                // The recursive call comes before the handleSuccess check, so siblings are still
                // deleted after a failure. The flag only ever moves to false, so one null or
                // failing child makes the whole result false.
                if (child != null && deleteRecursively(child) && handleSuccess) {
                    handleSuccess = true;
                } else {
                    handleSuccess = false;
                }
            }
        }

        return file.delete() && handleSuccess;
    }


    /**
     * Overwrites file with data and returns false on any IOException from opening or writing. The
     * stream is closed in finally on both paths, and an error while closing is swallowed without
     * changing the result.
     */
    public static boolean writeBytes(File file, byte[] data) {
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file);
            fos.write(data);
            fos.flush();
            return true;
        } catch (IOException e) {
            return false;
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    // Ignore
                }
            }
        }
    }

    /**
     * Builds the file from the b field as parent path and the c field as name, both cast to
     * String; the cast throws if either holds another type.
     */
    public static boolean deleteFile(m_2 cacheResult) {
        File file = new File((String) cacheResult.b, (String) cacheResult.c);
        return file.delete();
    }

    /**
     * Copies the source file to the target, with both paths built the same way as in deleteFile.
     * The target's parent directories are created and any old target is removed first, then the
     * source is moved in one transferFrom call sized to the source channel. Any exception, such as
     * a target with no parent, returns false. Both channels go to closeQuietly in finally.
     */
    public static boolean copyFile(m_2 cacheResult, m_2 targetResult) {
        FileChannel sourceChannel = null;
        FileChannel targetChannel = null;
        try {
            File file = new File((String) cacheResult.b, (String) cacheResult.c);
            File targetFile = new File((String) targetResult.b, (String) targetResult.c);
            targetFile.getParentFile().mkdirs();
            targetFile.delete();
            sourceChannel = new FileInputStream(file).getChannel();
            targetChannel = new FileOutputStream(targetFile).getChannel();
            targetChannel.transferFrom(sourceChannel, 0, sourceChannel.size());
            return true;
        } catch (Exception e) {
            e.getMessage();
            return false;
        } finally {
            IoUtils.closeQuietly(sourceChannel);
            IoUtils.closeQuietly(targetChannel);
        }
    }

    // Only the first two arguments are checked
    public static boolean allNonNull(Object... objects) {
        // Callers must pass at least two values; fewer throws ArrayIndexOutOfBoundsException
        // instead of returning.
        for (int i = 0; i < 2; i++) {
            if (objects[i] == null) {
                return false;
            }
        }
        return true;
    }

    // Only the first four arguments are checked
    public static boolean allNotEmpty(String... strings) {
        // Callers must pass at least four strings; fewer throws ArrayIndexOutOfBoundsException.
        // Null counts as empty here.
        for (int i = 0; i < 4; i++) {
            if (TextUtils.isEmpty(strings[i])) {
                return false;
            }
        }
        return true;
    }

    /**
     * A call with no arguments gets a fresh ArrayList. Otherwise the array is wrapped in an
     * ArrayCollection and handed to the ArrayList constructor.
     */
    public static final ArrayList newArrayList(Object... objects) {
        if (objects.length == 0) {
            return new ArrayList();
        }
        return new ArrayList(new ArrayCollection(objects, true));
    }

    /**
     * Clamps into the inclusive range: coerceIn(15, 0, 10) is 10, coerceIn(-3, 0, 10) is 0, and a
     * one-point range such as 5..5 is allowed. A maximum below the minimum throws
     * IllegalArgumentException instead of clamping.
     */
    public static final int coerceIn(int value, int minimum, int maximum) {
        if (minimum <= maximum) {
            if (value < minimum) {
                return minimum;
            }
            if (value > maximum) {
                return maximum;
            }
            return value;
        }
        throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + maximum
                + " is less than minimum " + minimum + ".");
    }

    /**
     * A block that is already a BaseContinuation builds its own continuation through create. Any
     * other block is wrapped: LambdaContinuation when the completion has the empty context,
     * ContextLambdaContinuation otherwise. No interceptor is applied here; intercepted below does
     * that step.
     */
    public static final Continuation2 createCoroutineUnintercepted(TwoArgFunction block, Object receiver, Continuation2 completion) {
        if (block instanceof BaseContinuation) {
            return ((BaseContinuation) block).create(receiver, completion);
        }
        CoroutineContext context = completion.getContext();
        return context == EmptyCoroutineContext.INSTANCE ? new LambdaContinuation(completion, block, receiver) : new ContextLambdaContinuation(completion, context, block, receiver);
    }

    /**
     * An empty list gives -1.
     */
    public static final int lastIndex(List list) {
        return list.size() - 1;
    }

    /**
     * With deleteIfExists set, a plain file in the way is removed so that a directory can be made
     * in its place. Without it, mkdirs is skipped whenever anything already exists at the path.
     * The same File is returned whether or not delete and mkdirs succeed, so callers that need a
     * directory must check for one.
     */
    public static File ensureDirExists(File file, boolean deleteIfExists) {
        if (deleteIfExists && file.exists() && !file.isDirectory()) {
            file.delete();
        }
        if (!file.exists()) {
            file.mkdirs();
        }
        return file;
    }

    /**
     * Clamps like coerceIn but does not check the range. When low exceeds high, a value below low
     * still returns low: clampInt(7, 10, 5) gives 10, while clampInt(20, 10, 5) gives 5.
     */
    public static int clampInt(int value, int low, int high) {
        return value < low ? low : (value > high ? high : value);
    }

    /**
     * Maps a whole percentage to a fraction with no clamping, for example 75 gives 0.75f and 150
     * gives 1.5f.
     */
    public static final float percentToFloat(int i) {
        return ((float) i) / 100.0f;
    }

    /**
     * Either side equal to Integer.MIN_VALUE fails at once. Otherwise the width must be at most
     * 512 and the height at most 384, so 512x384 passes and 513x1 fails, while other negative or
     * zero values pass.
     */
    public static boolean isValidSize(int imageWidth, int imageHeight) {
        return imageWidth != Integer.MIN_VALUE && imageHeight != Integer.MIN_VALUE && imageWidth <= 512 && imageHeight <= 384;
    }

    /**
     * Scans only the toolbar's direct children, in index order, and returns the first TextView
     * whose text matches by content. Nested views are not searched, and null means no match.
     */
    public static TextView findTextViewByText(Toolbar toolbar, CharSequence text) {
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            View childView = toolbar.getChildAt(i);
            if (childView instanceof TextView) {
                TextView textView = (TextView) childView;
                if (TextUtils.equals(textView.getText(), text)) {
                    return textView;
                }
            }
        }
        return null;
    }

    /**
     * Caches the intercepted form on a ContinuationImpl so that the interceptor runs once per
     * continuation. The context's ContinuationInterceptor wraps it; with no interceptor, or one
     * that returns null, the continuation itself is cached. A ContinuationImpl with a cache set
     * returns the cached value, and any other continuation type is returned unchanged.
     */
    public static final Continuation2 intercepted(Continuation2 continuation) {
        Continuation2 interceptedContinuation = null;
        ContinuationImpl impl = continuation instanceof ContinuationImpl ? (ContinuationImpl) continuation : null;
        if (impl != null && (interceptedContinuation = impl.intercepted) == null) {
            CoroutineContext coroutineContext = impl.context;
            Intrinsics.checkNotNull(coroutineContext);
            ContinuationInterceptor continuationInterceptor = (ContinuationInterceptor) coroutineContext.get(ContinuationInterceptor.Key.INSTANCE);
            if (continuationInterceptor != null) {
                Continuation2 interceptContinuation = continuationInterceptor.interceptContinuation(impl);
                if (interceptContinuation != null) {
                    interceptedContinuation = interceptContinuation;
                } else {
                    interceptedContinuation = impl;
                }
            } else {
                interceptedContinuation = impl;
            }
            impl.intercepted = interceptedContinuation;
        }
        return interceptedContinuation != null ? interceptedContinuation : continuation;
    }

    /**
     * Both comparisons are exact and case-sensitive: the scheme must be content and the authority
     * media. A null uri gives false.
     */
    public static boolean isMediaStoreUri(Uri uri) {
        return uri != null && "content".equals(uri.getScheme()) && "media".equals(uri.getAuthority());
    }

    /**
     * Returns an immutable one-element list; a null element is accepted.
     */
    public static final List listOfOne(Object element) {
        List singletonList = Collections.singletonList(element);
        Intrinsics.checkNotNullExpressionValue(singletonList, "singletonList(element)");
        return singletonList;
    }

    /**
     * With no elements this returns the shared EmptyList instead of a new list; otherwise the
     * array goes to ArrayUtilsKt.asList.
     */
    public static final List asList(Object... elements) {
        if (elements.length > 0) {
            return ArrayUtilsKt.asList(elements);
        }
        return EmptyList.INSTANCE;
    }

    /**
     * Builds the registry, lets the callback fill it in, then returns it. Example: mask 1 or 3
     * with flag true still builds with false, while mask 0 or 2 keeps the given flag.
     */
    public static FactoryRegistry buildConfig(boolean flag, OnValueCallback onValueCallback, int mask) {
        // Bit 0 of the mask selects the default value (false)
        boolean effectiveFlag = (mask & 1) != 0 ? false : flag;
        FactoryRegistry factoryRegistry = new FactoryRegistry(effectiveFlag);
        onValueCallback.invoke(factoryRegistry);
        return factoryRegistry;
    }

    /**
     * Built the same way as newArrayList. An empty call gives a new mutable ArrayList, not the
     * shared EmptyList that asList returns.
     */
    public static final List mutableListOf(Object... elements) {
        if (elements.length == 0) {
            return new ArrayList();
        }
        return new ArrayList(new ArrayCollection(elements, true));
    }

    /**
     * Picks a form by size: no elements give the shared EmptyList, one gives an immutable
     * singleton of that element, and two or more return the same list object unchanged.
     */
    public static final List normalizeList(List mutableList) {
        int size = mutableList.size();

        if (size != 0) {
            return size != 1 ? mutableList : FileUtils.listOfOne(mutableList.get(0));
        } else {
            return EmptyList.INSTANCE;
        }
    }

    /**
     * A DispatchingContinuation is resumed through its dispatcher or the thread's event loop; any
     * other continuation is resumed directly on the calling thread.
     */
    public static final void dispatchResume(Continuation2 continuation, Object result, OnValueCallback onValueCallback) {
        if (continuation instanceof DispatchingContinuation) {
            DispatchingContinuation dispatched = (DispatchingContinuation) continuation;
            // The state stored for a later resume is the unwrapped result, while the immediate
            // path below resumes with the raw result.
            Object state = ResultStates.unwrap(result, onValueCallback);
            // When the dispatcher needs a thread hop, the state and resume mode 1 are stored on
            // the continuation first, so it has them when the dispatcher runs it later.
            if (dispatched.dispatcher.isDispatchNeeded(dispatched.getContext())) {
                dispatched.state = state;
                dispatched.resumeMode = 1;
                dispatched.dispatcher.dispatch(dispatched.getContext(), dispatched);
                return;
            }
            ThreadLocalLoops loops = ThreadLocalLoops.INSTANCE;
            TaskLoop loop = ThreadLocalLoops.getEventLoop();
            // If an unconfined loop is already active on this thread, the work is queued on that
            // loop at the end instead of running here.
            if (!loop.isUnconfinedLoopActive()) {
                // The use count is raised before the work and lowered on every exit: normal
                // completion, a handled error, and a handleFatalException that throws.
                loop.incrementUseCount(true);
                try {
                    JobHandle job = dispatched.getContext().get(JobHandle.Key.INSTANCE);
                    // The resume runs only while the job is absent or active. The delegate's
                    // thread context elements are installed around resumeWith and restored on both
                    // normal and exceptional exit, unless an undispatched completion reports that
                    // it should not clear them.
                    if (job == null || job.isActive()) {
                        Continuation2 delegate = dispatched.continuation;
                        Object countOrElement = dispatched.countOrElement;
                        CoroutineContext context = delegate.getContext();
                        Object oldValue = ThreadContextUtils.updateContext(context, countOrElement);
                        UndispatchedRun undispatched = oldValue != ThreadContextUtils.NO_THREAD_ELEMENTS ? ContextHelpers.updateUndispatchedCompletion(delegate, context, oldValue) : null;
                        try {
                            dispatched.continuation.resumeWith(result);
                            if (undispatched == null || undispatched.clearThreadContext()) {
                                ThreadContextUtils.restoreContext(context, oldValue);
                            }
                        } catch (Throwable error) {
                            if (undispatched == null || undispatched.clearThreadContext()) {
                                ThreadContextUtils.restoreContext(context, oldValue);
                            }
                            throw error;
                        }
                    } else {
                        // A cancelled job turns the resume into a failure carrying its
                        // CancellationException. If the state has an onCancellation callback, it
                        // gets that exception first.
                        CancellationException cancellation = job.getCancellationException();
                        if (state instanceof ResultWithCancellation) {
                            ((ResultWithCancellation) state).onCancellation.invoke(cancellation);
                        }
                        dispatched.resumeWith(NavDestinationMatcher.createFailure(cancellation));
                    }
                    // Drains the unconfined tasks queued during the resume before the use count is
                    // lowered.
                    do {
                    } while (loop.processUnconfinedEvent());
                } catch (Throwable error) {
                    try {
                        dispatched.handleFatalException(error, null);
                    } catch (Throwable fatal) {
                        loop.decrementUseCount(true);
                        throw fatal;
                    }
                }
                loop.decrementUseCount(true);
                return;
            }
            // The loop is already active, so the state and mode are stored and the continuation is
            // queued on it.
            dispatched.state = state;
            dispatched.resumeMode = 1;
            loop.dispatchUnconfined(dispatched);
            return;
        }
        continuation.resumeWith(result);
    }

    public static void dispatchResumeDefault(Continuation2 continuation, Object result, OnValueCallback onValueCallback, int mask) {
        dispatchResume(continuation, result, null);
    }

    /**
     * Hands the configuration to the Mobile Ads SDK for the ad requests that follow.
     */
    public static void setRequestConfiguration(RequestConfiguration configuration) {
        MobileAds.setRequestConfiguration(configuration);
    }

    /**
     * Never returns normally; it always throws ArithmeticException.
     */
    public static final void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }

    /**
     * Null-safe equality: two nulls are equal, a single null is not, and otherwise first.equals
     * decides, as Objects.equals does.
     */
    public static boolean objectsEqual(Object first, Object second) {
        return first == second || (first != null && first.equals(second));
    }

    /**
     * Each call returns a new empty TreeMap, so keys are kept in natural order and must be
     * comparable with one another.
     */
    @Override
    public Object createMap() {
        return new TreeMap();
    }

    /**
     * Reads the version from the shared remote config holder and narrows it with an int cast.
     */
    @Override
    public Object getConfigVersion() {
        SupplierConfig config = SupplierConfigs.DEFAULT;
        return (int) RemoteConfigHolder.INSTANCE.get().getVersion();
    }

}
