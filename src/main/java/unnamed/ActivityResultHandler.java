/*
 * Handles the results of three kinds of launched activity, chosen by eventType. Kind 0 acts only
 * on RESULT_OK. On an entry count of exactly one it shows the first-entry message; otherwise
 * random draws scaled by the count choose at most one of a rate, in-app review or selling prompt.
 * It may then route to the coach screen, and it always schedules the background job. Kind 1 clears
 * the add-on launched flag, and any other kind turns timeline extras into a pipe-separated
 * message. Every prompt or navigation is published by setting the activity's promoMessage state
 * rather than by calling the activity.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.animation.AnimationUtils;

import androidx.activity.result.ActivityResult;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.android.play.core.review.ReviewInfo;
import com.bridaren.app.MainActivity;
import com.bridaren.app.mvvm.models.repository.JournalRepository;

import java.util.HashMap;
import java.util.Locale;
import java.util.Random;

/**
 * One instance is made per registered launcher, and the byte it is built with fixes which branch
 * of onActivityResult runs for every result that launcher delivers.
 */
public final class ActivityResultHandler implements ActivityResultCallback {
    public final MainActivity activity;
    /**
     * A value of 0 selects the post-result prompt path and 1 the add-on reset. Any other value
     * selects the timeline path.
     */
    public final byte eventType;

    public ActivityResultHandler(MainActivity activity, byte eventType) {
        this.eventType = eventType;
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(Object obj) {
        switch (this.eventType) {
            case 0:
                MainActivity mainActivity = this.activity;
                ActivityResult activityResult = (ActivityResult) obj;
                int flag = MainActivity.defaultFlag;
                // Dereferences the result so that a null result fails here with a
                // NullPointerException before any of its fields are read.
                activityResult.getClass();
                Intent data = activityResult.data;
                int resultCode = activityResult.resultCode;
                // Used only to build the review error message when no service connector exists.
                Integer errorCode = -1;
                // -1 is Activity.RESULT_OK, so a cancelled or any other result skips every prompt,
                // the coach routing and the scheduling below.
                if (resultCode == -1) {
                    boolean goToCoach = false;
                    // A missing intent or a missing extra both count as false, which sends a
                    // non-rate result to the selling-prompt branch instead of the review branch.
                    boolean isPowerUser = data != null ? data.getBooleanExtra("IS_POWER_USER", false) : false;

                    String logTag = mainActivity.logTag;
                    JournalRepository journalRepository = mainActivity.journalRepository;
                    // journalRepository is a late-initialised property. Reaching this point before
                    // it is assigned throws instead of continuing with null.
                    if (journalRepository == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("journalRepository");
                        throw null;
                    }
                    String journalId = JournalHelper.currentJournalId(mainActivity);
                    journalId.getClass();
                    // The number of entries in the current journal drives every threshold below,
                    // including the first-entry check and both chance calculations.
                    long journalCount = journalRepository.getJournalCount(journalId);
                    // A count of exactly one shows only the first-entry message. Counts of 0 and
                    // of 2 or more reach the rate, review and selling logic.
                    if (journalCount == 1) {
                        String value = mainActivity.firstEntryPortKey;
                        ((MutableValueState) mainActivity.promoMessage).setValue(value);
                    } else {
                        // once the rate prompt is picked, the review and selling prompts are skipped
                        boolean rateAdsShown = false;
                        // The rate prompt is only considered from six entries up, and only while
                        // the stored "rate-called-int" preference differs from the marker value
                        // checked here.
                        if (journalCount >= 6 && PreferenceManager.getDefaultSharedPreferences(mainActivity).getInt("rate-called-int", 0) != 13330) {
                            Random random = new Random();
                            // The chance grows with the count: count/32, clamped to 0.22..0.44.
                            // For example, 6 entries give 0.1875, raised to 0.22; 10 give 0.3125;
                            // 20 give 0.625, capped at 0.44.
                            Double ratio = Double.valueOf(Double.max(0.22d, Double.min(0.44d, journalCount / 32.0d)));
                            int nextInt = random.nextInt(100);
                            // This truncates to 22..44, for example 31 for 10 entries. nextInt is
                            // 0..99 and the test below is inclusive, so the real chance is
                            // (maxValue+1)/100, which is 32% in that case.
                            int maxValue = (int) (ratio.doubleValue() * 100);

                            StringBuilder sb = new StringBuilder();
                            sb.append("Rate Ads - Random: ");
                            sb.append(nextInt);
                            sb.append(", Max Value: ");
                            sb.append(maxValue);
                            Log.d(logTag, sb.toString());

                            if (nextInt >= 0 && nextInt <= maxValue) {
                                String rateAdsKey = mainActivity.rateAdsPortKey;
                                ((MutableValueState) mainActivity.promoMessage).setValue(rateAdsKey);
                                rateAdsShown = true;
                            }
                        }

                        if (!rateAdsShown) {
                            if (isPowerUser) {
                                // DocxImageCallback.instance is a lazily created holder shared
                                // through a static field. It carries the review manager, the
                                // stored ReviewInfo and the prompt, and the same check-then-create
                                // is repeated below as instance2.
                                DocxImageCallback instance = DocxImageCallback.instance;
                                if (instance == null) {
                                    instance = new DocxImageCallback((byte) 6, false);
                                    DocxImageCallback.instance = instance;
                                }

                                com.google.android.play.core.review.ReviewManagerImpl reviewManager = (com.google.android.play.core.review.ReviewManagerImpl) instance.reviewManager;
                                // The review manager is built once and cached on the shared
                                // holder. It is built from the application context, or from the
                                // activity itself when getApplicationContext returns null.
                                if (reviewManager == null) {
                                    Context applicationContext = mainActivity.getApplicationContext();
                                    if (applicationContext == null) {
                                        applicationContext = mainActivity;
                                    }

                                    ReviewService reviewService = new ReviewService(applicationContext);
                                    reviewManager = new com.google.android.play.core.review.ReviewManagerImpl(reviewService);
                                    instance.reviewManager = reviewManager;
                                }

                                ReviewService service = reviewManager.service;
                                Object[] logArgs = {service.packageName};
                                PlayCoreLogger logger = ReviewService.logger;
                                logger.log("requestInAppReview (%s)", logArgs);

                                ServiceConnector connector = service.connector;
                                Task task;
                                // Without a connector the request fails at once. It becomes an
                                // already-failed Task whose Status carries the review error text
                                // for errorCode, and the detail part is empty unless
                                // ReviewErrorCodes.messages has an entry for that code.
                                if (connector == null) {
                                    Object[] noArgs = new Object[0];
                                    if (Log.isLoggable("PlayCore", 6)) {
                                        Log.e("PlayCore", PlayCoreLogger.format(logger.tag, "Play Store app is either not installed or not the official version", noArgs));
                                    }

                                    Locale locale = Locale.getDefault();
                                    HashMap messages = ReviewErrorCodes.messages;
                                    String format = String.format(locale, "Review Error(%d): %s", errorCode,
                                            !messages.containsKey(errorCode) ? ""
                                            : (String) messages.get(errorCode) + " (https://developer.android.com/reference/com/google/android/play/core/review/model/ReviewErrorCode.html#" + ((String) ReviewErrorCodes.names.get(errorCode)) + ")");
                                    Status status = new Status(-1, format, null, null);
                                    task = Tasks.forException(new ReviewRequestException(status));
                                } else {
                                    // With a connector, the request runnable is posted to the
                                    // connector's handler, and the returned Task completes later
                                    // through the same completion source, which is passed as both
                                    // completion targets.
                                    TaskCompletionSource taskCompletionSource = new TaskCompletionSource<>();
                                    RequestReviewFlowTask requestTask = new RequestReviewFlowTask(service, taskCompletionSource, taskCompletionSource);
                                    ServiceRequestRunnable request = new ServiceRequestRunnable(connector, taskCompletionSource, taskCompletionSource, requestTask);
                                    connector.getHandler().post(request);

                                    task = taskCompletionSource.getTask();
                                }


                                if (task != null) {
                                    // The holder's listener, mode 2, receives the outcome in both
                                    // cases, including the immediate failure built above.
                                    task.addOnCompleteListener(new TaskCompleteListener(instance, (byte) 2));
                                }

                                // The review prompt needs the global review switch and a
                                // "pr-called-int" preference that differs from its marker. The
                                // prompt is stored on the holder even when no ReviewInfo exists
                                // yet, but it is shown now only if one is already present.
                                if (SubscriptionState.reviewEnabled) {
                                    if (PreferenceManager.getDefaultSharedPreferences(mainActivity).getInt("pr-called-int", 0) != 532) {
                                        DocxImageCallback instance2 = DocxImageCallback.instance;
                                        if (instance2 == null) {
                                            instance2 = new DocxImageCallback((byte) 6, false);
                                            DocxImageCallback.instance = instance2;
                                        }

                                        ReviewPrompt prompt = new ReviewPrompt(mainActivity);
                                        instance2.prompt = prompt;

                                        ReviewInfo reviewInfo = (ReviewInfo) instance2.reviewInfo;
                                        if (reviewInfo != null) {
                                            prompt.show();
                                        }
                                    }
                                }

                            } else {
                                Random random2 = new Random();
                                // The selling chance is count/40, clamped to 0.25..0.85. For
                                // example, 20 entries give 0.5, so maxValue is 50, which is a 51%
                                // chance with the inclusive test below; 2 entries are raised to
                                // 0.25.
                                Double ratio2 = Double.valueOf(Double.max(0.25d, Double.min(0.85d, journalCount / 40.0d)));
                                int nextInt2 = random2.nextInt(100);
                                int maxValue2 = (int) (ratio2.doubleValue() * 100);

                                StringBuilder sb2 = new StringBuilder();
                                sb2.append("Selling Ads - Rand: ");
                                sb2.append(nextInt2);
                                sb2.append(", Max Val: ");
                                sb2.append(maxValue2);
                                sb2.append(", Has Ads shown: ");
                                // isInitialized serves as the once-per-activity guard. It is set
                                // true right after the selling prompt is shown, so later results
                                // on the same activity instance skip the prompt.
                                boolean adsShown = mainActivity.isInitialized;
                                sb2.append(adsShown);
                                Log.d(logTag, sb2.toString());

                                // The prompt also requires that the user has no premium access,
                                // whatever the random draw gives.
                                if (nextInt2 >= 0 && nextInt2 <= maxValue2 && !Units.hasPremiumAccess(mainActivity) && !mainActivity.isInitialized) {
                                    JournalHelper.showSellingPrompt(mainActivity);
                                    WidgetUpdater updater = UpdaterHolder.updater;
                                    ErrorReporter.getSharedInstance().flush();
                                    mainActivity.isInitialized = true;
                                }
                            }
                        }
                    }


                    Throttle throttle = mainActivity.throttle;
                    throttle.getClass();
                    // Once at least interval milliseconds have passed on the animation clock since
                    // lastRun, lastRun is moved to now, so the next pass must wait another full
                    // interval.
                    if (AnimationUtils.currentAnimationTimeMillis() - throttle.lastRun >= throttle.interval) {
                        int currentFlag = MainActivity.defaultFlag;
                        if (mainActivity.preferenceWatcher != null) {
                            mainActivity.getApplicationContext();
                        }
                        throttle.lastRun = AnimationUtils.currentAnimationTimeMillis();
                    }

                    // The coach key is written after any prompt key set above, so it is the last
                    // value written to promoMessage in this call.
                    if (data != null) {
                        goToCoach = data.getBooleanExtra("GO_TO_COACH", false);
                    }
                    if (goToCoach) {
                        String coachKey = mainActivity.palPortKey;
                        ((MutableValueState) mainActivity.promoMessage).setValue(coachKey);
                    }

                    WidgetUpdater widgetUpdater = SyncCompressScheduler.scheduler;
                    PreconditionUtil.get().getClass();
                    // Scheduled on every RESULT_OK result, whichever prompt, if any, was chosen.
                    SyncCompressScheduler.schedule(mainActivity);
                    return;
                }
                return;
            // Runs for any result code, so a cancelled add-on also resets addonLaunched to false.
            case 1:
                MainActivity mainActivity2 = this.activity;
                ActivityResult activityResult2 = (ActivityResult) obj;
                int flag2 = MainActivity.defaultFlag;
                activityResult2.getClass();
                Boolean launched = Boolean.FALSE;
                ((MutableValueState) mainActivity2.addonLaunched).setValue(launched);
                return;
            default:
                MainActivity mainActivity3 = this.activity;
                ActivityResult activityResult3 = (ActivityResult) obj;
                int flag3 = MainActivity.defaultFlag;
                activityResult3.getClass();
                Intent data2 = activityResult3.data;
                // Timeline results need RESULT_OK and an intent. Anything else returns without
                // publishing.
                if (activityResult3.resultCode == -1 && data2 != null) {
                    String stringExtra = data2.getStringExtra("BUNDLE_WHAT");
                    // A missing BUNDLE_WHAT becomes an empty string, which matches neither action,
                    // so nothing is published.
                    String what = stringExtra != null ? stringExtra : "";
                    if (what.equals("WHAT_TIMELINE_THROWBACK")) {
                        String journalIdExtra = data2.getStringExtra("BUNDLE_JID_KEY");
                        long minDate = data2.getLongExtra("BUNDLE_MIN_DATE_KEY", -1L);
                        long maxDate = data2.getLongExtra("BUNDLE_MAX_DATE_KEY", -1L);
                        // The fields are joined with "|", for example the throwback key followed
                        // by |j1|100|200. Missing dates become -1, and a missing journal id
                        // appears as the text null through string concatenation.
                        String throwbackValue = mainActivity3.throwbackTimelinePortKey + "|" + journalIdExtra + "|" + minDate + "|" + maxDate;
                        ((MutableValueState) mainActivity3.promoMessage).setValue(throwbackValue);
                        return;
                    }
                    if (what.equals("WHAT_TIMELINE_QUERY")) {
                        long longExtra = data2.getLongExtra("BUNDLE_MIN_DATE_KEY", -1L);
                        long longExtra2 = data2.getLongExtra("BUNDLE_MAX_DATE_KEY", -1L);
                        int intExtra = data2.getIntExtra("BUNDLE_QUERY_SENTIMENT_KEY", -1);
                        String stringExtra2 = data2.getStringExtra("BUNDLE_QUERY_FILTER_KEY");
                        if (stringExtra2 == null) {
                            stringExtra2 = "";
                        }
                        // The sentiment defaults to -1. A missing filter becomes empty, so the
                        // message then ends with a trailing "|".
                        String queryValue = mainActivity3.queryTimelinePortKey + "|" + longExtra + "|" + longExtra2 + "|" + intExtra + "|" + stringExtra2;
                        ((MutableValueState) mainActivity3.promoMessage).setValue(queryValue);
                        return;
                    }
                    return;
                }
                return;
        }
    }

}
