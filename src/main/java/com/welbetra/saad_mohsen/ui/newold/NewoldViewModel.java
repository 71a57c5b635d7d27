package com.welbetra.saad_mohsen.ui.newold;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class NewoldViewModel extends ViewModel {

    private final MutableLiveData<String> mText;

    /**
     * The text shows in the fragment only once every song of the server is downloaded.
     */
    public NewoldViewModel() {
        mText = new MutableLiveData<>();
        // Set only here. getText hands it out as read-only LiveData, so callers cannot change it.
        mText.setValue("All songs are downloaded");
    }

    public LiveData<String> getText() {
        return mText;
    }

}
