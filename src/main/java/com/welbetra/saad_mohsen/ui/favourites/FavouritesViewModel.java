/*
 * Holds the text shown when the favourites list is empty; the constructor sets it once to a fixed
 * message and it is exposed read-only as LiveData.
 */
package com.welbetra.saad_mohsen.ui.favourites;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class FavouritesViewModel extends ViewModel {

    private final MutableLiveData<String> mText;

    public FavouritesViewModel() {
        mText = new MutableLiveData<>();
        mText.setValue("No favourite");
    }

    public LiveData<String> getText() {
        return mText;
    }

}
