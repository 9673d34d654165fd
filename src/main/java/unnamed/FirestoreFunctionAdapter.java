/*
 * Adapts one of ten Firestore operations to a single-argument function; the id byte chooses the
 * operation and arg$0 is its bound operand. Six cases take a FirestoreClient and forward it, with
 * the captured aggregate query, document reference, string, list, query or write batch, to a
 * static helper. The others match a document against a captured core query or realtime pipeline,
 * build an exists expression for a field, or read an overlay from a cursor.
 */
package unnamed;

import android.database.Cursor;

import com.google.firebase.firestore.AggregateQuery;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.RealtimePipeline;
import com.google.firebase.firestore.WriteBatch;
import com.google.firebase.firestore.core.FirestoreClient;
import com.google.firebase.firestore.core.Query;
import com.google.firebase.firestore.local.SQLiteDocumentOverlayCache;
import com.google.firebase.firestore.model.Document;
import com.google.firebase.firestore.pipeline.Expression;
import com.google.firebase.firestore.pipeline.Field;
import com.google.firebase.firestore.util.Function;

import java.util.ArrayList;

public final class FirestoreFunctionAdapter implements Function {
   /**
    * Values 0 to 8 have their own case; anything else reaches the default, which treats arg$0 as a
    * WriteBatch.
    */
   public final byte $id$;
   /**
    * Its runtime type must fit the id; a mismatch makes the cast in apply throw
    * ClassCastException.
    */
   public final Object arg$0;

   public FirestoreFunctionAdapter(Object obj, byte id) {
      this.$id$ = id;
      this.arg$0 = obj;
   }

   @Override
   public final Object apply(Object obj) {
      FirestoreClient client;
      switch (this.$id$) {
         case 0:
            client = (FirestoreClient)obj;
            return AggregateQuery.b((AggregateQuery)this.arg$0, client);
         case 1:
            client = (FirestoreClient)obj;
            return DocumentReference.h((DocumentReference)this.arg$0, client);
         case 2:
            client = (FirestoreClient)obj;
            return FirebaseFirestore.n((String)this.arg$0, client);
         case 3:
            client = (FirestoreClient)obj;
            return FirebaseFirestore.l((ArrayList)this.arg$0, client);
         case 4:
            Document document = (Document)obj;
            // Returns the boxed boolean from matching the document against the captured core
            // Query.
            return ((Query)this.arg$0).matches(document);
         case 5:
            document = (Document)obj;
            return ((RealtimePipeline)this.arg$0).matches$com_google_firebase_firebase_firestore(document);
         case 6:
            return ((Expression.Companion)this.arg$0).exists((Field)obj);
         case 7:
            client = (FirestoreClient)obj;
            // This case uses the public Query class, not the core Query that case 4 matches
            // against.
            return com.google.firebase.firestore.Query.b((com.google.firebase.firestore.Query)this.arg$0, client);
         case 8:
            Cursor cursor = (Cursor)obj;
            // Only this case takes a Cursor instead of a client or document, and passes it with
            // the captured overlay cache.
            return SQLiteDocumentOverlayCache.c((SQLiteDocumentOverlayCache)this.arg$0, cursor);
         default:
            client = (FirestoreClient)obj;
            return WriteBatch.a((WriteBatch)this.arg$0, client);
      }
   }
}
