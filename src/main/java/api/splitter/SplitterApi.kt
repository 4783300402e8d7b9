package api.splitter

import Ox.a_2
import Ox.f_2
import Ox.p_2
import Ox.s_2
import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.splitter.data.remote.SplitterRaw

/**
 * Every call yields Either, holding a Failure or a SplitterRaw.
 */
interface SplitterApi {
    @p_2("/v1/splitter/{id}")
    suspend fun updateSplitter(@s_2("id") id: String, @a_2 splitter: SplitterRaw): Either<Failure, SplitterRaw>

    @f_2("/v1/splitter")
    suspend fun fetchSplitters(): Either<Failure, SplitterRaw>

    /**
     * Same path and annotation as updateSplitter; only the body differs.
     */
    @p_2("/v1/splitter/{id}")
    suspend fun fetchSplitter(@s_2("id") id: String, @a_2 params : Map<String, String>): Either<Failure, SplitterRaw>
}
