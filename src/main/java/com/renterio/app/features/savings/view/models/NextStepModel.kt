/*
 * Describes one next-step option as Int values for its title, subtitle, image, image tint and
 * drawable, plus the action it triggers. The companion builds the option list for each
 * NextStepTypeEnum by taking entries from PreDefinedNextSteps. getList picks a builder by type,
 * and every list ends with the goal step and then the close step. The lists differ only in their
 * first entry.
 */
package com.renterio.app.features.savings.view.models

data class NextStepModel(val title: Int,
                         val subtitle: Int,
                         val image: Int,
                         val imageTint: Int,
                         val drawable: Int,
                         val actionEnum: NextStepActionEnum) {

    companion object {
        fun getList(nextStepTypeEnum: NextStepTypeEnum): List<NextStepModel> {
            // The when is exhaustive over the enum, so adding a type stops compilation until it
            // gets a branch here.
            return when (nextStepTypeEnum) {
                NextStepTypeEnum.GENERIC -> getGenericList()
                NextStepTypeEnum.INVESTOR -> getInvestorList()
                NextStepTypeEnum.EMERGENCY -> getEmergencyList()
            }
        }

        /**
         * Builds a fresh list on each call, so changing one caller's list affects no other caller.
         */
        private fun getGenericList(): MutableList<NextStepModel> {
            return mutableListOf(
                    PreDefinedNextSteps.withdrawNextStep,
                    PreDefinedNextSteps.goalNextStep,
                    PreDefinedNextSteps.closeNextStep
            )
        }

        private fun getInvestorList(): MutableList<NextStepModel> {
            return mutableListOf(
                    PreDefinedNextSteps.investmentNextStep,
                    PreDefinedNextSteps.goalNextStep,
                    PreDefinedNextSteps.closeNextStep
            )
        }

        private fun getEmergencyList(): MutableList<NextStepModel> {
            return mutableListOf(
                    PreDefinedNextSteps.createNextStep,
                    PreDefinedNextSteps.goalNextStep,
                    PreDefinedNextSteps.closeNextStep
            )
        }
    }
}
