/*
 * Values passed as fileType to the actionGlobalCutFragment navigation action.
 */
package galbezo.ir.app.journey.presentation.cut

enum class CutFileType{
    FILE,RECORD,GROUP,NONE
}
