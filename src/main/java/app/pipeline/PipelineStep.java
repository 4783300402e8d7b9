/*
 * Single step contract: process takes a map, an input, a stage and a scope, and returns an Object.
 */
package app.pipeline;

import java.util.Map;

import org.jetbrains.annotations.NotNull;

public interface PipelineStep {
    Object process(@NotNull Map map, @NotNull StepInput input, @NotNull PipelineStage stage, @NotNull StepScope scope);
}
