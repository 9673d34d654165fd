// Stand-in for Firebase Auth (not served by the registry): a change of display name or photo.
package com.google.firebase.auth;

import android.net.Uri;

public class UserProfileChangeRequest {
    final String displayName;
    final Uri photoUri;
    final boolean nameSet;
    final boolean photoSet;

    UserProfileChangeRequest(Builder builder) {
        displayName = builder.displayName;
        photoUri = builder.photoUri;
        nameSet = builder.nameSet;
        photoSet = builder.photoSet;
    }

    public String getDisplayName() {
        return displayName;
    }

    public Uri getPhotoUri() {
        return photoUri;
    }

    public static class Builder {
        private String displayName;
        private Uri photoUri;
        private boolean nameSet;
        private boolean photoSet;

        public Builder setDisplayName(String displayName) {
            this.displayName = displayName;
            nameSet = true;
            return this;
        }

        public Builder setPhotoUri(Uri photoUri) {
            this.photoUri = photoUri;
            photoSet = true;
            return this;
        }

        public UserProfileChangeRequest build() {
            return new UserProfileChangeRequest(this);
        }
    }
}
