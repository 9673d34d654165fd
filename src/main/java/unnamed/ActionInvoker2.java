/*
 * Runs one of a fixed set of actions against the stored Context whenever invoke is called, chosen
 * by the byte code given at construction. Codes 0 to 26 open a web page, start an activity,
 * schedule work or build an object from the context. Code 27, code 28 and any other value return
 * the context as a FragmentActivity, or null when it is not one. Branches that act only through
 * side effects return Unit.INSTANCE, so every branch yields an Object.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;

import com.google.firebase.sessions.FirebaseSessionsComponent;
import com.bridaren.app.AddonActivity;
import com.bridaren.app.ChatActivity;
import com.bridaren.app.MainActivity;

import java.io.File;

public final class ActionInvoker2 implements Invokable {

	/**
	 * Selects the branch taken by invoke; any value other than 0 to 28 falls to the default
	 * branch.
	 */
	public final byte actionType;
	/**
	 * Used by every branch; codes 9 and 10 act only when it is a MainActivity.
	 */
	public final Context context;


	public ActionInvoker2(Context context, byte actionType) {
		this.actionType = actionType;
		this.context = context;
	}


	@Override
	public final Object invoke() {
		byte actionType = this.actionType;
		Context context = this.context;

		// Stays null unless code 9 or 10 finds that the context is a MainActivity, so those codes
		// do nothing for any other context.
		MainActivity activity = null;
		Unit unit = Unit.INSTANCE;
		switch (actionType) {
			// Codes 0, 3 and 4 use AppHelpers.openLink while the other page codes use
			// AppHelpers.openUrl, so moving a page between codes may also change which helper
			// opens it.
			case 0:
				AppHelpers.openLink(context, "https://support.diary-app.example/categories/synchronization-cloud/articles/how-to-add-self-hosted-diary-cloud-sync");
				return unit;
			case 1: {
				int i = AddonActivity.DEFAULT_TYPE;
				AppHelpers.openUrl(context, "https://diary-app.example/termsGeneral?android");
				return unit;
			}
			case 2: {
				int i = AddonActivity.DEFAULT_TYPE;
				AppHelpers.openUrl(context, "https://diary-app.example/policy?android");
				return unit;
			}
			case 3:
				AppHelpers.openLink(context, "https://support.diary-app.example/categories/purchase-payment/articles/refund-cancellation-policy");
				return unit;
			case 4:
				AppHelpers.openLink(context, "https://diary-app.example/policy?android");
				return unit;
			case 5:
				// Codes 5 and 6 return the object built from the context by the Firebase sessions
				// factory methods, not Unit.
				return FirebaseSessionsComponent.MainModule.Companion.a(context);
			case 6:
				return FirebaseSessionsComponent.MainModule.Companion.d(context);
			case 7: {
				Bitmap.Config[] configs = ImageUtils.BITMAP_CONFIGS;
				Object result = null;
				// Codes 7 and 8 behave the same: they return the app cache directory after mkdirs
				// creates it if needed, or report through Checks.fail and return null when the
				// directory is null.
				File cacheDir = context.getCacheDir();
				if (cacheDir != null) {
					cacheDir.mkdirs();
					result = cacheDir;
				} else {
					Checks.fail("cacheDir == null");
				}
				return result;
			}
			case 8: {
				Bitmap.Config[] configs = ImageUtils.BITMAP_CONFIGS;
				Object result = null;
				File cacheDir = context.getCacheDir();
				if (cacheDir != null) {
					cacheDir.mkdirs();
					result = cacheDir;
				} else {
					Checks.fail("cacheDir == null");
				}
				return result;
			}
			case 9: {
				// Only a MainActivity host launches the add-on screen; any other context skips
				// both the launch and the tracker update.
				if (context instanceof MainActivity) {
					activity = (MainActivity) context;
				}
				if (activity != null) {
					Intent tgIntent = new Intent(activity, (Class<?>) AddonActivity.class);
					tgIntent.putExtra("PROMOTIONAL_TYPE", 3);
					activity.startActivity(tgIntent);
					WidgetUpdater updater = UpdaterRegistry.updater;
					// The tracker is updated only after the screen is launched.
					Tracker.getInstance().update();
				}
				return unit;
			}
			case 10: {
				if (context instanceof MainActivity) {
					activity = (MainActivity) context;
				}
				if (activity != null) {
					// Routes by subscription status: 2 or 3 opens the add-on activity with
					// PROMOTIONAL_TYPE 3, 4 opens the plan screen, and any other value opens the
					// premium screen. For example, status 4 fails the first test, fails type != 4
					// and reaches openPlanScreen.
					int type = (int) SubscriptionState.status;
					if (type == 2 || type == 3) {
						Intent addonIntent = new Intent(activity, (Class<?>) AddonActivity.class);
						addonIntent.putExtra("PROMOTIONAL_TYPE", 3);
						activity.startActivity(addonIntent);
					} else if (type != 4) {
						AppHelpers.openPremiumScreen(activity);
					} else {
						AppHelpers.openPlanScreen(activity);
					}
					WidgetUpdater updater = UpdaterRegistry.updater;
					Tracker.getInstance().update();
				}
				return unit;
			}
			case 11:
				AppHelpers.openUrl(context, "https://diary-app.example/termsGeneral?android");
				return unit;
			case 12:
				AppHelpers.openUrl(context, "https://diary-app.example/policy?android");
				return unit;
			case 13:
				return EpicenterCallback.create(context);
			case 14: {
				ImageLoaderBuilder builder = new ImageLoaderBuilder();
				// Uses the application context's cache directory, so the image cache location does
				// not depend on which context was passed.
				File cacheDir = new File(context.getApplicationContext().getCacheDir(), "pal-images-http");
				String separator = PathConstants.separator;
				builder.directory = FileFactory.fromFile(cacheDir);
				// The percentage limit is zeroed and a fixed byte limit is used instead: 67108864
				// = 64 × 1024 × 1024 bytes.
				builder.maxSizePercent = 0.0d;
				builder.maxSizeBytes = 67108864;
				return builder.build();
			}
			case 15: {
				WidgetUpdater updater = SyncCompressScheduler.updater;
				Assertions.get().getClass();
				// Schedules the compress sync work for this context; the result is always Unit.
				SyncCompressScheduler.schedule(context);
				return unit;
			}
			case 16:
				AppHelpers.openUrl(context, "https://support.diary-app.example/categories/security-app-permissions/articles/recover-or-reset-your-forgotten-lost-password");
				return unit;
			case 17:
				AppHelpers.openUrl(context, "https://diary-app.example/policy?android");
				return unit;
			case 18:
				// Codes 18, 19 and 23 to 26 open external social profile pages.
				AppHelpers.openUrl(context, "https://www.instagram.com/mydiary.app");
				return unit;
			case 19:
				AppHelpers.openUrl(context, "https://medium.com/@diaryapp");
				return unit;
			case 20:
				AppHelpers.openUrl(context, "https://diary-app.example/termsGeneral?android");
				return unit;
			case 21:
				// Starts the chat activity directly from the stored context, with no extras.
				context.startActivity(new Intent(context, (Class<?>) ChatActivity.class));
				return unit;
			case 22:
				AppHelpers.openUrl(context, "https://blog.diary-app.example");
				return unit;
			case 23:
				AppHelpers.openUrl(context, "https://www.tiktok.com/@mydiary.app");
				return unit;
			case 24:
				AppHelpers.openUrl(context, "https://twitter.com/mydiaryapp");
				return unit;
			case 25:
				AppHelpers.openUrl(context, "https://www.pinterest.com/diarycloud/");
				return unit;
			case 26:
				AppHelpers.openUrl(context, "https://www.facebook.com/diarycloud");
				return unit;
			case 27:
				// Codes 27 and 28 and the default all return the context cast to FragmentActivity,
				// or null, so callers must handle null.
				return context instanceof androidx.fragment.app.FragmentActivity ? (androidx.fragment.app.FragmentActivity)context : null;
			case 28:
				return context instanceof androidx.fragment.app.FragmentActivity ? (androidx.fragment.app.FragmentActivity)context : null;
			default:
				return context instanceof androidx.fragment.app.FragmentActivity ? (androidx.fragment.app.FragmentActivity)context : null;
		}
	}

}
