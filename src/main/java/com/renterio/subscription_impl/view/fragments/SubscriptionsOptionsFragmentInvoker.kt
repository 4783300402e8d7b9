/*
 * Parses up to three product strings from the fragment arguments into products, then packages them
 * with the source and two flags as Koin parameters. invoke returns Any because its other branch
 * yields whatever onBackClicked returns.
 */
package com.renterio.subscription_impl.view.fragments

import com.renterio.subscription_impl.data.remote.entities.ProductRaw
import com.renterio.subscription_impl.domain.models.SubscriptionsOptionsNavigationArguments
import org.koin.core.parameter.parametersOf

class SubscriptionsOptionsFragmentInvoker(val fragment: SubscriptionsOptionsFragment, val action:Int) :
        () -> Any {
  // 0 builds the view model parameters from the fragment arguments, otherwise goes back.
  override operator fun invoke()=when(action){
          // listOfNotNull drops each absent product, so the list keeps argument order and holds
          // zero to three items. For example, setting only the first and third gives two items.
          0-> parametersOf(
                      SubscriptionsOptionsNavigationArguments(
                              this.fragment.args.source,
                              listOfNotNull(this.fragment.args.firstProduct?.let {
                                  // Each present string is parsed with ProductRaw.fromString and
                                  // then converted with toProduct. Any exception raised there
                                  // propagates out of invoke.
                                  ProductRaw.fromString(
                                          it
                                  ).toProduct()
                              },
                                      this.fragment.args.secondProduct?.let {
                                          ProductRaw.fromString(
                                                  it
                                          ).toProduct()
                                      },
                                      this.fragment.args.thirdProduct?.let {
                                          ProductRaw.fromString(
                                                  it
                                          ).toProduct()
                                      }
                              ),
                              this.fragment.args.canReturnBackToFeature,
                              this.fragment.args.canLeadToInterest
                      )
          )
          else-> this.fragment.viewModel.onBackClicked()

  }


}
