/*
 * Declares loading and saving of a SavingProfile as Kotlin suspend functions seen from Java. Each
 * takes a Continuation and returns Object, and the outcome arrives as an Either of a Failure or
 * the profile.
 */
package app.profile;

import com.renterio.brain.domain.models.SavingProfile;
import com.renterio.core.Either;
import com.renterio.core.Failure;

import org.jetbrains.annotations.NotNull;

import kotlin.coroutines.Continuation;

public interface SavingProfileRepository {

    public Object loadSavingProfile(@NotNull Continuation<? super Either<? extends Failure, SavingProfile>> continuation);


    public Object saveSavingProfile(@NotNull SavingProfile savingProfile, @NotNull Continuation<? super Either<? extends Failure, SavingProfile>> continuation);
}
