/*
 * Looks up the ReportDetail that SmartRepository.getReportOptions returns for a given ReportType.
 * The type is required, and a null one stops the call before the repository is reached.
 */
package galbezo.ir.app.journey.domain.usecase.smart.report

import galbezo.ir.app.journey.domain.model.report.ReportDetail
import galbezo.ir.app.journey.domain.model.report.ReportType
import galbezo.ir.app.journey.domain.repository.SmartRepository
import galbezo.ir.app.journey.domain.usecase.base.DataStateSimpleUseCase

import javax.inject.Inject

class GetReportDetailUseCase@Inject constructor(private val smartRepository: SmartRepository) :
    DataStateSimpleUseCase<ReportType, ReportDetail>() {

    override suspend fun run(params: ReportType?): ReportDetail {
        // Throws IllegalAccessException on null, and since Kotlin has no checked exceptions,
        // nothing forces callers to handle it.
        if (params == null) {
            throw IllegalAccessException("Inserted ReportType is [Null], Please check it.")
        }
        return smartRepository.getReportOptions(params)
    }
}
