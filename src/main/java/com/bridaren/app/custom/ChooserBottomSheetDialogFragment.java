package com.bridaren.app.custom;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.bridaren.app.R;

import java.util.ArrayList;

/**
 * A bottom sheet that offers the items of its "chooserItems" argument under its "title"; a tapped
 * item's id goes to chooserListener (as the which of onClick) and the sheet closes.
 */
public final class ChooserBottomSheetDialogFragment extends BottomSheetDialogFragment {
    public Context context;
    public DialogInterface.OnClickListener chooserListener;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.chooser_bottom_sheet, container, false);
        Bundle args = requireArguments();
        ((TextView) view.findViewById(R.id.chooserTitle)).setText(args.getString("title"));
        ArrayList<ChooserItem> items = args.getParcelableArrayList("chooserItems");
        RecyclerView list = view.findViewById(R.id.chooserList);
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setAdapter(new ChooserAdapter(this, items != null ? items : new ArrayList<>()));
        return view;
    }

    public void dismissChooser() {
        dismissAllowingStateLoss();
    }

    /** One row: its id, icon and title (a string resource, or title when set), and how it shows. */
    public static final class ChooserItem implements Parcelable {
        public final int id;
        public final int iconRes;
        public final int titleRes;
        public String title;
        public boolean enabled = true;
        public Integer backgroundColor;
        public Integer tintColor;
        public Boolean selected;

        public ChooserItem(int id, int iconRes, int titleRes) {
            this.id = id;
            this.iconRes = iconRes;
            this.titleRes = titleRes;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            out.writeInt(id);
            out.writeInt(iconRes);
            out.writeInt(titleRes);
            out.writeString(title);
            out.writeInt(enabled ? 1 : 0);
            out.writeValue(backgroundColor);
            out.writeValue(tintColor);
            out.writeValue(selected);
        }

        public static final Creator<ChooserItem> CREATOR = new Creator<ChooserItem>() {
            @Override
            public ChooserItem createFromParcel(Parcel in) {
                ChooserItem item = new ChooserItem(in.readInt(), in.readInt(), in.readInt());
                item.title = in.readString();
                item.enabled = in.readInt() != 0;
                item.backgroundColor = (Integer) in.readValue(Integer.class.getClassLoader());
                item.tintColor = (Integer) in.readValue(Integer.class.getClassLoader());
                item.selected = (Boolean) in.readValue(Boolean.class.getClassLoader());
                return item;
            }

            @Override
            public ChooserItem[] newArray(int size) {
                return new ChooserItem[size];
            }
        };
    }
}
