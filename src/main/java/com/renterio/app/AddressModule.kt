/*
 * Registers the address feature in a Koin module: two view models, a repository interface bound to
 * its network implementation, and use cases plus a service held as singletons whose constructor
 * arguments Koin resolves by type through get().
 */
package com.renterio.app

import com.renterio.app.features.address.repository.AddressRepository
import com.renterio.app.features.address.service.AddressService
import com.renterio.app.features.address.usecase.AddressCreateUseCase
import com.renterio.app.features.address.usecase.AddressLookupUseCase
import com.renterio.app.features.address.usecase.AddressUpdateUseCase
import com.renterio.app.features.address.usecase.GetAllCountriesUseCase
import com.renterio.app.features.address.usecase.GetCountriesUseCase
import com.renterio.address.view.models.ChangeAddressSource
import com.renterio.app.features.address.view.viewmodel.AddressLookupViewModel
import com.renterio.app.features.address.view.viewmodel.UpdateAddressViewModel

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

internal val addressModule = module {
    // Takes an optional source passed as an injection parameter; a null source falls back to NONE.
    viewModel { (sourceType: ChangeAddressSource?) ->
        UpdateAddressViewModel(sourceType ?: ChangeAddressSource.NONE)
    }

    viewModel {
        AddressLookupViewModel()
    }

    // As a factory, each resolution builds a new AddressNetworkCall, while the single definitions
    // below are built once and reused.
    factory<AddressRepository> {
        AddressRepository.AddressNetworkCall(get())
    }

    single {
        GetCountriesUseCase(get())
    }

    single {
        GetAllCountriesUseCase(get())
    }

    single {
        AddressLookupUseCase(get())
    }

    single {
        AddressUpdateUseCase(get())
    }

    single {
        AddressCreateUseCase(get())
    }

    single {
        AddressService(get())
    }
}
