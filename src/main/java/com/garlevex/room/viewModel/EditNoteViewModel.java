/*
 * Exposes one note as observable LiveData by its id and forwards edits of that note to a notes
 * repository that is created once per ViewModel.
 */
package com.garlevex.room.viewModel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.garlevex.room.model.NotesInfo;
import com.garlevex.room.repository.NotesInfoRepository;

public class EditNoteViewModel extends AndroidViewModel {

    NotesInfoRepository mNotesInfoRepository;
    public EditNoteViewModel(@NonNull Application application) {
        super(application);
        mNotesInfoRepository = new NotesInfoRepository(application);
    }

    public LiveData<NotesInfo> getNoteById(int noteId){
        return mNotesInfoRepository.getById(noteId);
    }

    /**
     * No threading is done here, so whether the update runs off the caller's thread depends on
     * NotesInfoRepository.updateNote.
     */
    public void updateNote(NotesInfo modifiedInfo){
        mNotesInfoRepository.updateNote(modifiedInfo);
    }
}
