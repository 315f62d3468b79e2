/*
 * Supplies one process-wide factory that builds view models, creating the DataRepository once when
 * the factory is first requested and passing that same repository to every model that takes it.
 */
package com.zenritia.dianxin.viewmodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.zenritia.dianxin.library.utils.GlobalContext;
import com.zenritia.dianxin.repository.DataRepository;

import java.lang.reflect.Constructor;

/**
 * Creates the view models: those with a (DataRepository) constructor get the repository from
 * Injection, the others are made with their no-argument constructor.
 */
public class ViewModelFactory extends ViewModelProvider.NewInstanceFactory {

    private static volatile ViewModelFactory INSTANCE;

    private final DataRepository mDataRepository;

    /**
     * Double-checked locking: the volatile field makes a fully built instance visible to other
     * threads, and the lock makes sure only one factory and one repository are ever created.
     * GlobalContext must already hold the app context by the first call.
     */
    public static ViewModelFactory getInstance() {
        if (INSTANCE == null) {
            synchronized (ViewModelFactory.class) {
                if (INSTANCE == null) {
                    INSTANCE = new ViewModelFactory(
                            Injection.provideTasksRepository(GlobalContext.getAppContext()));
                }
            }
        }
        return INSTANCE;
    }

    private ViewModelFactory(DataRepository repository) {
        mDataRepository = repository;
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        Constructor<T> constructor;
        try {
            // getConstructor finds only public constructors, so a model whose (DataRepository)
            // constructor is not public falls through to super.create, which then needs a public
            // no-argument constructor.
            constructor = modelClass.getConstructor(DataRepository.class);
        } catch (NoSuchMethodException e) {
            return super.create(modelClass);
        }
        try {
            return constructor.newInstance(mDataRepository);
        } catch (Exception e) {
            // Any reflective failure, including an exception thrown inside the model's own
            // constructor, is rethrown unchecked with the class named.
            throw new RuntimeException("Cannot create an instance of " + modelClass, e);
        }
    }
}
