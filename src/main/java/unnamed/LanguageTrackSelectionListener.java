/*
 * Player listener that feeds loading and error state holders and makes a one-time text track
 * choice. On a tracks change it pairs the text groups with their track indices and looks for a
 * track whose language matches en. If none matches it takes a fallback candidate, then applies the
 * chosen track as an override through the player's parameters. trackState's a flag stops the
 * search once a choice is applied. Errors set the error state and clear loading.
 */
package unnamed;

import androidx.media3.exoplayer.ExoPlayer;

import java.util.ArrayList;
import java.util.Iterator;

public final class LanguageTrackSelectionListener implements Toggleable {
   /**
    * Its a flag is set true once an override is applied; after that, A returns at once on every
    * tracks change.
    */
   public final TrackSelectionState trackState;
   public final MutableStateHolder loadingState;
   public final MutableStateHolder errorState;
   public final ExoPlayer player;

   public LanguageTrackSelectionListener(MutableStateHolder loadingState, MutableStateHolder errorState, TrackSelectionState trackState, ExoPlayer player) {
      this.loadingState = loadingState;
      this.errorState = errorState;
      this.trackState = trackState;
      this.player = player;
   }

   // Selects an English text track once, falling back to the first text track
   @Override
   public final void A(Tracks tracks) {
      tracks.getClass();
      TrackSelectionState state = this.trackState;
      if (state.a) {
         return;
      } else {
         ImmutableList2 groups = tracks.a;
         groups.getClass();
         ArrayList textGroups = new ArrayList<>();
         int groupCount = groups.size();
         int groupIndex = 0;
         while (groupIndex < groupCount) {
            Object group = groups.get(groupIndex);
            groupIndex++;
            // Keeps only groups whose type code is 3, the media3 text track type.
            if (((TrackGroupInfo)group).b.c == 3) {
               textGroups.add(group);
            }
         }

         ArrayList candidates = new ArrayList<>();
         int textCount = textGroups.size();
         int textIndex = 0;
         while (textIndex < textCount) {
            Object element = textGroups.get(textIndex);
            textIndex++;
            TrackGroupInfo group = (TrackGroupInfo)element;
            IntRange range = ListFactory.p0(0, group.a);
            ArrayList selectedIndices = new ArrayList<>();
            Iterator iterator = range.iterator();

            // Walks the range built by p0 and keeps each index for which group.a returns true.
            while (((RangeIterator)iterator).c) {
               Object index = ((IntIterator)iterator).next();
               if (group.a(((Number)index).intValue())) {
                  selectedIndices.add(index);
               }
            }

            ArrayList pairs = new ArrayList<>(CollectionUtilsKt.u0(selectedIndices, 10));
            int selectedCount = selectedIndices.size();
            int selectedIndex = 0;
            while (selectedIndex < selectedCount) {
               Object index = selectedIndices.get(selectedIndex);
               selectedIndex++;
               Integer trackIndex = ((Number)index).intValue();
               pairs.add(new Pair2(group, trackIndex));
            }

            // Each kept index is paired with its group, and x0 adds the pairs to candidates, which
            // the search below reads as Pair2 values.
            ListUtils.x0(pairs, candidates);
         }

         int candidateCount = candidates.size();
         int candidateIndex = 0;
         Object match;
         while (true) {
            // match is reset on every pass, so a track with no language or with a non-matching one
            // leaves nothing selected; only an en match breaks out with the pair itself.
            match = null;
            if (candidateIndex >= candidateCount) {
               break;
            }

            Object candidate = candidates.get(candidateIndex);
            candidateIndex++;
            Pair2 pair = (Pair2)candidate;
            Object first = pair.first;
            first.getClass();
            TrackGroupInfo candidateGroup = (TrackGroupInfo)first;
            int trackIndex = ((Number)pair.second).intValue();
            // The language comes from the format at trackIndex in the group's d array. A null
            // language skips T0 and cannot match.
            String language = candidateGroup.b.d[trackIndex].d;
            if (language != null) {
               match = StringUtils.T0(language, '-');
            }

            if (EqualityUtilsKt.t(match, "en")) {
               match = candidate;
               break;
            }
         }

         Pair2 selected = (Pair2)match;
         // With no en match, M0 supplies a fallback. If that is null too, as with no text tracks,
         // nothing is applied and the flag stays false, so a later tracks event can try again.
         if (selected == null) {
            selected = (Pair2)CollectionUtils.M0(candidates);
            if (selected == null) {
               return;
            }
         }

         // Set before the parameters are applied, so every later tracks event returns early.
         state.a = true;
         AudioSessionTask playerImpl = (AudioSessionTask)this.player;
         ParametersHolder parameters = (ParametersHolder)playerImpl.t();
         parameters.getClass();
         ParametersBuilder builder = new ParametersBuilder(parameters);
         // Rebuilds the current parameters with j(3, false) and an override for the chosen group
         // and single index, then passes the result back through O.
         builder.j(3, false);
         builder.e(new TrackOverride(((TrackGroupInfo)selected.first).b, ListFactory.U(selected.second)));
         playerImpl.O(builder.a());
      }
   }

   @Override
   public final void C(PlaybackException e) {
      e.getClass();
      // An error also sets loading to false, so loadingState never stays true after a failure.
      this.errorState.setValue(Boolean.TRUE);
      this.loadingState.setValue(Boolean.FALSE);
   }

   @Override
   public final void f(int playbackState) {
      // States 1 and 2 (idle and buffering in media3) count as loading; 3, 4 or any other state
      // clears it.
      Boolean loading = playbackState == 1 || playbackState == 2;
      this.loadingState.setValue(loading);
   }
}
