package com.bridaren.app.mvvm.models.dao;

import androidx.room.RoomDatabase;
import com.bridaren.app.mvvm.models.entity.Journal;
import com.bridaren.app.mvvm.models.entity.JournalWithMedias;
import com.bridaren.app.mvvm.models.entity.JournalWithMediasAndTagWordBags;
import com.bridaren.app.mvvm.models.entity.JournalWithTagWordBags;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.reflect.KClass;
import kotlinx.coroutines.flow.Flow;
import unnamed.BoundsQueryLambda;
import unnamed.BoundsRelationQueryLambda;
import unnamed.DateAndSentimentRelationQueryLambda;
import unnamed.DateRangeQueryLambda;
import unnamed.DateRangeRelationQueryLambda;
import unnamed.DateSentimentIntQueryLambda;
import unnamed.DateSentimentStringQueryLambda;
import unnamed.IntAndStringQueryLambda;
import unnamed.IntFilterRelationQueryLambda;
import unnamed.JIdRelationQueryLambda;
import unnamed.JournalWriteLambda;
import unnamed.LimitedTextRelationQueryLambda;
import unnamed.ParameterlessQueryLambda;
import unnamed.SentimentRelationQueryLambda;
import unnamed.SingleArgJournalQueryLambda;
import unnamed.SingleArgQueryLambda;
import unnamed.SyncRelationQueryLambda;
import unnamed.TagWordBagDateQueryLambda;
import unnamed.TextAndIntFilterRelationQueryLambda;
import unnamed.TextAndIntQueryLambda;
import unnamed.TextAndSentimentQueryLambda;
import unnamed.TextAndSentimentRelationQueryLambda;
import unnamed.TwoStringQueryLambda;
import unnamed.TwoStringRelationQueryLambda;
import unnamed.kn4;
import unnamed.vg3;

// The trailing byte argument of the shared query lambdas selects which statement they run.
public final class JournalDao_Impl implements JournalDao {
   public static final JournalDao_Impl.Companion Companion = new JournalDao_Impl.Companion((DefaultConstructorMarker)null);
   private final RoomDatabase __db;

   @Override
   public Object deleteAllJournals(Continuation<? super Unit> $completion) {
      // The flags (false, true) are the same on every write in this class. Reads pass true as the
      // first flag, and a read that loads related rows also passes true as the second.
      Object result = vg3.f0($completion, this.__db, false, true, new ParameterlessQueryLambda((byte) 4));
      // Handing back the suspension marker untouched lets the coroutine resume the caller later.
      // Any other result is dropped so that the method yields Unit, as the interface declares.
      return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
   }

   @Override
   public Object deleteDefaultJournalLinkedAccountId(Continuation<? super Unit> $completion) {
      // The same class as deleteAllJournals; only byte 3 against byte 4 separates clearing the
      // default linked account id from deleting every journal.
      Object result = vg3.f0($completion, this.__db, false, true, new ParameterlessQueryLambda((byte) 3));
      return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
   }

   @Override
   public Flow getAllBareJournalsAsJIdsWithMedias(long fromDate, long toDate, String linkedAccountId) {
      // This constructor takes linkedAccountId first, while
      // getAllPartialJournalWithMediasAndTagWordBagsByDate and getPartialJournalsByDateAsFlow pass
      // it after the dates. Keep each call's order, since the account id and the two longs go to
      // different slots.
      return kn4.l(this.__db, true, new String[]{"Media", "Journal"}, new DateRangeRelationQueryLambda(linkedAccountId, fromDate, toDate, this, (byte) 3));
   }

   @Override
   public Flow getAllJournalCountAsFlow() {
      // This method takes no account id, so its count cannot be narrowed to one account.
      // getJournalCountAsFlow is the per-account version.
      return kn4.l(this.__db, false, new String[]{"journal"}, new ParameterlessQueryLambda((byte) 2));
   }

   @Override
   public Object getAllJournalJIds(long fromDate, long toDate, String linkedAccountId, Continuation<? super List<String>> $completion) {
      return vg3.f0($completion, this.__db, true, false, new DateRangeQueryLambda(fromDate, toDate, linkedAccountId, (byte) 0));
   }

   @Override
   public Object getAllJournalSentiments(long fromDate, long toDate, String linkedAccountId, Continuation<? super List<Double>> $completion) {
      return vg3.f0($completion, this.__db, true, false, new DateRangeQueryLambda(fromDate, toDate, linkedAccountId, (byte) 2));
   }

   @Override
   public Flow getAllJournalsAsFlow(long fromDate, long toDate, String linkedAccountId) {
      return kn4.l(this.__db, true, new String[]{"Media", "journal"}, new DateRangeRelationQueryLambda(linkedAccountId, fromDate, toDate, this, (byte) 2));
   }

   @Override
   public Flow getAllJournalsAsJIdsWithMedias(long fromDate, long toDate, String linkedAccountId) {
      return kn4.l(this.__db, true, new String[]{"Media", "Journal"}, new DateRangeRelationQueryLambda(linkedAccountId, fromDate, toDate, this, (byte) 5));
   }

   @Override
   public Object getAllJournalsJId(String linkedAccountId, Continuation<? super List<String>> $completion) {
      return vg3.f0($completion, this.__db, true, false, new SingleArgJournalQueryLambda(linkedAccountId, (byte) 1));
   }

   @Override
   public Flow getAllJournalsJIdAndDateAsFlow(String linkedAccountId) {
      return kn4.l(this.__db, false, new String[]{"journal"}, new SingleArgQueryLambda(linkedAccountId, (byte) 27));
   }

   @Override
   public Flow getAllJournalsJIdAsFlow(String linkedAccountId) {
      return kn4.l(this.__db, false, new String[]{"journal"}, new SingleArgJournalQueryLambda(linkedAccountId, (byte) 3));
   }

   @Override
   public List<JournalWithMediasAndTagWordBags> getAllJournalsWithLimitAndOffset(long limit, long offset, String linkedAccountId) {
      // The only method here that returns its result directly instead of through a Continuation or
      // a Flow, so the caller waits on its own thread until the list is built. limit and offset
      // ride in the same two long slots that the date-range methods fill with fromDate and toDate,
      // and selector 1 alone gives them their meaning. The raw List cast is unchecked, so a wrong
      // element type would only fail where the caller reads an element.
      return (List)vg3.e0(this.__db, true, true, new DateRangeRelationQueryLambda(linkedAccountId, limit, offset, this, (byte) 1));
   }

   @Override
   public Object getAllPartialJournalWithMediasAndTagWordBagsByDate(long fromDate, long toDate, String linkedAccountId, Continuation<? super List<JournalWithMediasAndTagWordBags>> $completion) {
      return vg3.f0($completion, this.__db, true, true, new DateRangeRelationQueryLambda(fromDate, toDate, linkedAccountId, this, (byte) 4));
   }

   @Override
   public Object getAllPartialJournalWithMediasAndTagWordBagsByDateAndSentiment(long fromDate, long toDate, double sentimentValueFrom, double sentimentValueTo, String linkedAccountId, Continuation<? super List<JournalWithMediasAndTagWordBags>> $completion) {
      // This lambda, like TextAndSentimentRelationQueryLambda, SyncRelationQueryLambda and
      // TagWordBagDateQueryLambda, takes no selector byte, so each of them runs one fixed
      // statement.
      return vg3.f0($completion, this.__db, true, true, new DateAndSentimentRelationQueryLambda(fromDate, toDate, sentimentValueFrom, sentimentValueTo, linkedAccountId, this));
   }

   @Override
   public Flow getAllPartialJournalsAsFlow(String text, String linkedAccountId) {
      return kn4.l(this.__db, true, new String[]{"Media", "journal"}, new TwoStringRelationQueryLambda(linkedAccountId, text, this, (byte) 3));
   }

   @Override
   public Object getAllPartialJournalsWithActivity(int activity, String linkedAccountId, Continuation<? super List<JournalWithMediasAndTagWordBags>> $completion) {
      return vg3.f0($completion, this.__db, true, true, new IntFilterRelationQueryLambda(linkedAccountId, activity, this, (byte) 0));
   }

   @Override
   public Object getAllPartialJournalsWithFav(int fav, String linkedAccountId, Continuation<? super List<JournalWithMediasAndTagWordBags>> $completion) {
      return vg3.f0($completion, this.__db, true, true, new IntFilterRelationQueryLambda(linkedAccountId, fav, this, (byte) 2));
   }

   @Override
   public Object getAllPartialJournalsWithSentiment(double sentimentValueFrom, double sentimentValueTo, String linkedAccountId, Continuation<? super List<JournalWithMediasAndTagWordBags>> $completion) {
      return vg3.f0($completion, this.__db, true, true, new SentimentRelationQueryLambda(linkedAccountId, sentimentValueFrom, sentimentValueTo, this, (byte) 2));
   }

   @Override
   public Object getAllPartialJournalsWithTag(int tag, String linkedAccountId, Continuation<? super List<JournalWithMediasAndTagWordBags>> $completion) {
      return vg3.f0($completion, this.__db, true, true, new IntFilterRelationQueryLambda(linkedAccountId, tag, this, (byte) 1));
   }

   @Override
   public Object getAllPartialJournalsWithText(String text, String linkedAccountId, Continuation<? super List<JournalWithMediasAndTagWordBags>> $completion) {
      return vg3.f0($completion, this.__db, true, true, new TwoStringRelationQueryLambda(linkedAccountId, text, this, (byte) 1));
   }

   @Override
   public Object getAllPartialJournalsWithTextAndActivity(String text, int activity, String linkedAccountId, Continuation<? super List<JournalWithMediasAndTagWordBags>> $completion) {
      return vg3.f0($completion, this.__db, true, true, new TextAndIntFilterRelationQueryLambda(linkedAccountId, activity, text, this, (byte) 2));
   }

   @Override
   public Object getAllPartialJournalsWithTextAndFav(String text, int fav, String linkedAccountId, Continuation<? super List<JournalWithMediasAndTagWordBags>> $completion) {
      return vg3.f0($completion, this.__db, true, true, new TextAndIntFilterRelationQueryLambda(linkedAccountId, fav, text, this, (byte) 1));
   }

   @Override
   public Object getAllPartialJournalsWithTextAndSentiment(String text, double sentimentValueFrom, double sentimentValueTo, String linkedAccountId, Continuation<? super List<JournalWithMediasAndTagWordBags>> $completion) {
      return vg3.f0($completion, this.__db, true, true, new TextAndSentimentRelationQueryLambda(linkedAccountId, sentimentValueFrom, sentimentValueTo, text, this));
   }

   @Override
   public Object getAllPartialJournalsWithTextAndTag(String text, int tag, String linkedAccountId, Continuation<? super List<JournalWithMediasAndTagWordBags>> $completion) {
      return vg3.f0($completion, this.__db, true, true, new TextAndIntFilterRelationQueryLambda(linkedAccountId, tag, text, this, (byte) 0));
   }

   @Override
   public Object getFullJournalWithMediasAndTagWordBagsByJId(String xmlId, Continuation<? super JournalWithMediasAndTagWordBags> $completion) {
      // Selector 5 and selector 4 (getJournalWithMediasAndTagWordBagsByJId) both return the same
      // type for one id. Which statement a caller gets depends only on this byte.
      return vg3.f0($completion, this.__db, true, true, new JIdRelationQueryLambda(xmlId, this, (byte) 5));
   }

   @Override
   public Object getJournalByGoogleFId(String googleFId, String linkedAccountId, Continuation<? super Journal> $completion) {
      // googleFId goes in before linkedAccountId here, whereas getJournalsJIdAndDateByTextAsFlow
      // passes the account id first into the same class. Each selector reads its two strings in
      // its own order.
      return vg3.f0($completion, this.__db, true, false, new TwoStringQueryLambda(googleFId, linkedAccountId, (byte) 5));
   }

   @Override
   public Object getJournalByJId(String xmlId, Continuation<? super Journal> $completion) {
      return vg3.f0($completion, this.__db, true, false, new SingleArgJournalQueryLambda(xmlId, (byte) 8));
   }

   @Override
   public Object getJournalBySync(int sync, long isDeleted, String linkedAccountId, Continuation<? super List<JournalWithMediasAndTagWordBags>> $completion) {
      // isDeleted is a long, not a boolean, and is passed through unchanged with sync and the
      // account id.
      return vg3.f0($completion, this.__db, true, true, new SyncRelationQueryLambda(sync, linkedAccountId, isDeleted, this));
   }

   @Override
   public Object getJournalCount(String linkedAccountId, Continuation<? super Integer> $completion) {
      return vg3.f0($completion, this.__db, true, false, new SingleArgQueryLambda(linkedAccountId, (byte) 23));
   }

   @Override
   public Flow getJournalCountAsFlow(String linkedAccountId) {
      return kn4.l(this.__db, false, new String[]{"journal"}, new SingleArgQueryLambda(linkedAccountId, (byte) 28));
   }

   @Override
   public Object getJournalCountByDate(long fromDate, long toDate, String linkedAccountId, Continuation<? super Integer> $completion) {
      return vg3.f0($completion, this.__db, true, false, new DateRangeQueryLambda(fromDate, toDate, linkedAccountId, (byte) 1));
   }

   @Override
   public Flow getJournalCountBySyncStatusAsFlow(int status, String linkedAccountId) {
      return kn4.l(this.__db, false, new String[]{"journal"}, new IntAndStringQueryLambda(status, linkedAccountId, (byte) 2));
   }

   @Override
   public Object getJournalFirstDate(String linkedAccountId, Continuation<? super Long> $completion) {
      // The Flow twin of this query is a different class and selector
      // (SingleArgJournalQueryLambda, byte 0), so a change to this statement does not reach
      // getJournalFirstDateAsFlow. The same split holds for last date (21 and 7), unique
      // activities (24 and 5) and count (23 and 28).
      return vg3.f0($completion, this.__db, true, false, new SingleArgQueryLambda(linkedAccountId, (byte) 29));
   }

   @Override
   public Flow getJournalFirstDateAsFlow(String linkedAccountId) {
      return kn4.l(this.__db, false, new String[]{"journal"}, new SingleArgJournalQueryLambda(linkedAccountId, (byte) 0));
   }

   @Override
   public Object getJournalJIdsByTWId(int twId, long fromDate, long toDate, String linkedAccountId, Continuation<? super List<Journal>> $completion) {
      return vg3.f0($completion, this.__db, true, false, new TagWordBagDateQueryLambda(linkedAccountId, fromDate, toDate, twId));
   }

   @Override
   public Object getJournalLastDate(String linkedAccountId, Continuation<? super Long> $completion) {
      return vg3.f0($completion, this.__db, true, false, new SingleArgQueryLambda(linkedAccountId, (byte) 21));
   }

   @Override
   public Flow getJournalLastDateAsFlow(String linkedAccountId) {
      return kn4.l(this.__db, false, new String[]{"journal"}, new SingleArgJournalQueryLambda(linkedAccountId, (byte) 7));
   }

   @Override
   public Flow getJournalMapAsFlow(String linkedAccountId) {
      return kn4.l(this.__db, true, new String[]{"Media", "journal"}, new JIdRelationQueryLambda(linkedAccountId, this, (byte) 2));
   }

   @Override
   public Object getJournalPreviewText(String linkedAccountId, Continuation<? super String> $completion) {
      return vg3.f0($completion, this.__db, true, false, new SingleArgQueryLambda(linkedAccountId, (byte) 26));
   }

   @Override
   public Object getJournalStarredCount(String linkedAccountId, Continuation<? super Integer> $completion) {
      return vg3.f0($completion, this.__db, true, false, new SingleArgQueryLambda(linkedAccountId, (byte) 25));
   }

   @Override
   public Flow getJournalTextByJIdAsFlow(String xmlId) {
      // Unlike the other single-table flows, this one passes true as its boolean.
      return kn4.l(this.__db, true, new String[]{"journal"}, new SingleArgJournalQueryLambda(xmlId, (byte) 6));
   }

   @Override
   public Object getJournalUniqueActivities(String linkedAccountId, Continuation<? super List<Integer>> $completion) {
      return vg3.f0($completion, this.__db, true, false, new SingleArgQueryLambda(linkedAccountId, (byte) 24));
   }

   @Override
   public Flow getJournalUniqueActivitiesAsFlow(String linkedAccountId) {
      return kn4.l(this.__db, false, new String[]{"journal"}, new SingleArgJournalQueryLambda(linkedAccountId, (byte) 5));
   }

   @Override
   public Object getJournalWithMediasAndTagWordBagsByJId(String xmlId, Continuation<? super JournalWithMediasAndTagWordBags> $completion) {
      return vg3.f0($completion, this.__db, true, true, new JIdRelationQueryLambda(xmlId, this, (byte) 4));
   }

   @Override
   public Flow getJournalWithMediasAndTagWordBagsByJIdAsFlow(String xmlId) {
      // Relation flows that load tags list Media, Tag and TagWordBag besides the journal table.
      // getAllJournalsAsFlow, which adds media only, lists just Media and journal.
      return kn4.l(this.__db, true, new String[]{"Media", "Tag", "TagWordBag", "Journal"}, new JIdRelationQueryLambda(xmlId, this, (byte) 0));
   }

   @Override
   public Object getJournalWithMediasAndTagWordBagsByLatLon(double minLat, double maxLat, double minLng, double maxLng, String linkedAccountId, Continuation<? super List<JournalWithMediasAndTagWordBags>> $completion) {
      return vg3.f0($completion, this.__db, true, true, new BoundsRelationQueryLambda(minLat, maxLat, minLng, maxLng, linkedAccountId, this, (byte) 0));
   }

   @Override
   public Object getJournalWithMediasByJId(String xmlId, Continuation<? super JournalWithMedias> $completion) {
      return vg3.f0($completion, this.__db, true, true, new JIdRelationQueryLambda(xmlId, this, (byte) 1));
   }

   @Override
   public Object getJournalWithTagWordBagsByGoogleFId(String linkedAccountId, String googleFId, Continuation<? super JournalWithTagWordBags> $completion) {
      return vg3.f0($completion, this.__db, true, true, new TwoStringRelationQueryLambda(linkedAccountId, googleFId, this, (byte) 2));
   }

   @Override
   public Object getJournalWithTagWordBagsByJId(String xmlId, Continuation<? super JournalWithTagWordBags> $completion) {
      return vg3.f0($completion, this.__db, true, true, new JIdRelationQueryLambda(xmlId, this, (byte) 3));
   }

   @Override
   public Flow getJournalsJIdAndDateByBoundAsFlow(double minLat, double maxLat, double minLng, double maxLng, String linkedAccountId) {
      return kn4.l(this.__db, false, new String[]{"journal"}, new BoundsQueryLambda(minLat, maxLat, minLng, maxLng, linkedAccountId, (byte) 1));
   }

   @Override
   public Flow getJournalsJIdAndDateByDateAndSentimentAndActivityAsFlow(long fromDate, long toDate, double sentimentValueFrom, double sentimentValueTo, int activity, String linkedAccountId) {
      return kn4.l(this.__db, false, new String[]{"journal"}, new DateSentimentIntQueryLambda(linkedAccountId, fromDate, toDate, sentimentValueFrom, sentimentValueTo, activity, (byte) 0));
   }

   @Override
   public Flow getJournalsJIdAndDateByDateAndSentimentAndLocationAsFlow(long fromDate, long toDate, double sentimentValueFrom, double sentimentValueTo, String locality, String linkedAccountId) {
      return kn4.l(this.__db, false, new String[]{"journal"}, new DateSentimentStringQueryLambda(linkedAccountId, fromDate, toDate, sentimentValueFrom, sentimentValueTo, locality, (byte) 0));
   }

   @Override
   public Flow getJournalsJIdAndDateByDateAndSentimentAndTagAsFlow(long fromDate, long toDate, double sentimentValueFrom, double sentimentValueTo, int tag, String linkedAccountId) {
      // Only the tag variant lists the tag table beside journal. The activity, location and
      // weather variants name journal alone.
      return kn4.l(this.__db, false, new String[]{"journal", "tag"}, new DateSentimentIntQueryLambda(linkedAccountId, fromDate, toDate, sentimentValueFrom, sentimentValueTo, tag, (byte) 1));
   }

   @Override
   public Flow getJournalsJIdAndDateByDateAndSentimentAndWeatherAsFlow(long fromDate, long toDate, double sentimentValueFrom, double sentimentValueTo, String weather, String linkedAccountId) {
      return kn4.l(this.__db, false, new String[]{"journal"}, new DateSentimentStringQueryLambda(linkedAccountId, fromDate, toDate, sentimentValueFrom, sentimentValueTo, weather, (byte) 1));
   }

   @Override
   public Flow getJournalsJIdAndDateByDateAsFlow(long fromDate, long toDate, String linkedAccountId) {
      return kn4.l(this.__db, false, new String[]{"journal"}, new DateRangeQueryLambda(fromDate, toDate, linkedAccountId, (byte) 3));
   }

   @Override
   public Flow getJournalsJIdAndDateByTextAndActivityAsFlow(String text, int activity, String linkedAccountId) {
      // The lambda takes the account id, then the number, then the text, which is the reverse of
      // this method's parameter order. The fav and tag variants follow the same pattern.
      return kn4.l(this.__db, false, new String[]{"journal"}, new TextAndIntQueryLambda(linkedAccountId, activity, text, (byte) 5));
   }

   @Override
   public Flow getJournalsJIdAndDateByTextAndFavAsFlow(String text, int fav, String linkedAccountId) {
      return kn4.l(this.__db, false, new String[]{"journal"}, new TextAndIntQueryLambda(linkedAccountId, fav, text, (byte) 6));
   }

   @Override
   public Flow getJournalsJIdAndDateByTextAndSentimentAsFlow(String text, double sentimentValueFrom, double sentimentValueTo, String linkedAccountId) {
      return kn4.l(this.__db, false, new String[]{"journal"}, new TextAndSentimentQueryLambda(linkedAccountId, sentimentValueFrom, sentimentValueTo, text, (byte) 1));
   }

   @Override
   public Flow getJournalsJIdAndDateByTextAndTagAsFlow(String text, int tag, String linkedAccountId) {
      return kn4.l(this.__db, false, new String[]{"journal", "tag"}, new TextAndIntQueryLambda(linkedAccountId, tag, text, (byte) 4));
   }

   @Override
   public Flow getJournalsJIdAndDateByTextAsFlow(String text, String linkedAccountId) {
      return kn4.l(this.__db, false, new String[]{"journal"}, new TwoStringQueryLambda(linkedAccountId, text, (byte) 4));
   }

   @Override
   public Flow getLimitedPartialJournalsAsFlow(long limit, String text, String linkedAccountId) {
      return kn4.l(this.__db, true, new String[]{"Media", "journal"}, new LimitedTextRelationQueryLambda(linkedAccountId, text, limit, this, (byte) 2));
   }

   @Override
   public Object getListOfJournalsForHwWatch(String linkedAccountId, Continuation<? super List<Journal>> $completion) {
      return vg3.f0($completion, this.__db, true, false, new SingleArgJournalQueryLambda(linkedAccountId, (byte) 2));
   }

   @Override
   public Flow getPartialJournalObjectAsFlow(String xmlId, String linkedAccountId) {
      return kn4.l(this.__db, true, new String[]{"Media", "Tag", "TagWordBag", "journal"}, new TwoStringRelationQueryLambda(linkedAccountId, xmlId, this, (byte) 0));
   }

   @Override
   public Flow getPartialJournalsByBoundAsFlow(double minLat, double maxLat, double minLng, double maxLng, String linkedAccountId) {
      return kn4.l(this.__db, true, new String[]{"Media", "Tag", "TagWordBag", "Journal"}, new BoundsRelationQueryLambda(minLat, maxLat, minLng, maxLng, linkedAccountId, this, (byte) 1));
   }

   @Override
   public Flow getPartialJournalsByDateAsFlow(long fromDate, long toDate, String linkedAccountId) {
      return kn4.l(this.__db, true, new String[]{"Media", "Tag", "TagWordBag", "Journal"}, new DateRangeRelationQueryLambda(fromDate, toDate, linkedAccountId, this, (byte) 0));
   }

   @Override
   public Object insertJournal(Journal journal, Continuation<? super Long> $completion) {
      // Insert and update share JournalWriteLambda and differ only in byte 0 against 1. Insert
      // yields a Long and update an Integer.
      return vg3.f0($completion, this.__db, false, true, new JournalWriteLambda(this, journal, (byte) 0));
   }

   @Override
   public Object removeJournal(String xmlId, Continuation<? super Unit> $completion) {
      // A delete that runs through the same class the id and account lookups use, with byte 4
      // selecting it.
      Object result = vg3.f0($completion, this.__db, false, true, new SingleArgJournalQueryLambda(xmlId, (byte) 4));
      return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
   }

   @Override
   public Object updateDefaultJournalLinkedAccountId(String linkedAccountId, Continuation<? super Unit> $completion) {
      Object result = vg3.f0($completion, this.__db, false, true, new SingleArgQueryLambda(linkedAccountId, (byte) 22));
      return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
   }

   @Override
   public Object updateJournal(Journal journal, Continuation<? super Integer> $completion) {
      return vg3.f0($completion, this.__db, false, true, new JournalWriteLambda(this, journal, (byte) 1));
   }

   // Throws any throwable without declaring it as checked.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }

   public static final class Companion {
      private Companion() {
      }

      /**
       * The marker only tells this overload apart from the private one. The Companion field passes
       * null for it.
       */
      public Companion(DefaultConstructorMarker $constructor_marker) {
         this();
      }

      /**
       * An empty list: this DAO names no converter classes that must be supplied with it.
       */
      public final List<KClass<?>> getRequiredConverters() {
         return CollectionsKt.emptyList();
      }
   }
}
