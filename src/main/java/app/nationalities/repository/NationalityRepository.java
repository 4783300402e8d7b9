package app.nationalities.repository;

import com.renterio.nationalities.domain.model.Nationality;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface NationalityRepository {
    /**
     * Unlike the country and phone lookups, this result type has no Failure branch, only a list.
     */
    Object getNationalities(@NotNull Cu.a_2<? super List<Nationality>> continuation);
}
