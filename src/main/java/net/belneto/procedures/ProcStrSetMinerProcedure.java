/*
 * Reacts to an entity placing a block tagged belneto:tag_str_miner, or to a direct call, by
 * reading that block's orientation, saving its full state and clearing its cell. It then sweeps a
 * 3-by-3, two-layer footprint twice, starting at the placed position's level. The first sweep only
 * tests world cells and leaves its verdict in check. The second sweep places parts only when that
 * verdict is 2, turns each one to the saved direction and writes persistent data naming the
 * original block and where it now sits.
 */
package net.belneto.procedures;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.level.block.state.properties.Property;
import net.belneto.init.MmMiningModBlocks;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.level.BlockEvent;

/**
 * Expands a placed block tagged belneto:tag_str_miner into a 3x3x2 multiblock with the placed
 * block at its upper centre.
 */
@EventBusSubscriber
public class ProcStrSetMinerProcedure {
	@SubscribeEvent
	public static void onBlockPlace(BlockEvent.EntityPlaceEvent event) {
		// Event positions are whole block coordinates, so BlockPos.containing maps each of these
		// doubles back to the same cell.
		execute(event, event.getLevel(), event.getPos().getX(), event.getPos().getY(), event.getPos().getZ());
	}

	/**
	 * Entry point for callers without an event. Coordinates may be fractional, because every
	 * lookup floors them through BlockPos.containing, while the stored belneto_x, belneto_y and
	 * belneto_z keep the raw values.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z) {
		execute(null, world, x, y, z);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z) {
		double DT = 0;
		double DX = 0;
		double DY = 0;
		double DZ = 0;
		// Verdict shared by both sweeps: 0 before any test, 2 while every tested cell has been
		// free, and 1 once a blocked cell is found. It stays 1 because the test is skipped after
		// that.
		double check = 0;
		Direction direction = Direction.NORTH;
		BlockState blockShape = Blocks.AIR.defaultBlockState();
		BlockState block = Blocks.AIR.defaultBlockState();
		if (world.getBlockState(BlockPos.containing(x, y, z))
				.is(BlockTags.create(ResourceLocation.parse("belneto:tag_str_miner")))) {
			// Uses a Direction-valued facing property if the block has one. An axis property gives
			// the positive direction (X gives EAST, Z gives SOUTH, Y gives UP), and anything else
			// counts as NORTH.
			direction = new Object() {
				public Direction getDirection(BlockPos pos) {
					BlockState _bs = world.getBlockState(pos);
					Property<?> property = _bs.getBlock().getStateDefinition().getProperty("facing");
					if (property != null && _bs.getValue(property) instanceof Direction _dir)
						return _dir;
					if (_bs.hasProperty(BlockStateProperties.AXIS))
						return Direction.fromAxisAndDirection(_bs.getValue(BlockStateProperties.AXIS),
								Direction.AxisDirection.POSITIVE);
					if (_bs.hasProperty(BlockStateProperties.HORIZONTAL_AXIS))
						return Direction.fromAxisAndDirection(_bs.getValue(BlockStateProperties.HORIZONTAL_AXIS),
								Direction.AxisDirection.POSITIVE);
					return Direction.NORTH;
				}
			}.getDirection(BlockPos.containing(x, y, z));
			// The origin must be cleared before the first sweep, because the bottom-centre cell is
			// tested too and the block would otherwise block itself. Flag 3 updates neighbours and
			// syncs clients.
			block = world.getBlockState(BlockPos.containing(x, y, z));
			world.setBlock(BlockPos.containing(x, y, z), Blocks.AIR.defaultBlockState(), 3);
			// First pass (DT == 0) checks the space is free, second pass (DT == 1) builds the structure
			for (int index0 = 0; index0 < 2; index0++) {
				DY = 0;
				for (int index1 = 0; index1 < 2; index1++) {
					DX = -1;
					for (int index2 = 0; index2 < 3; index2++) {
						DZ = -1;
						for (int index3 = 0; index3 < 3; index3++) {
							blockShape = Blocks.AIR.defaultBlockState();
							// The saved state goes to (x, y+1, z), one above the origin, with its
							// other properties intact.
							if ((DY == 1) && ((DX == 0) && (DZ == 0))) {
								blockShape = block;
							} else {
								blockShape = MmMiningModBlocks.BLOCK_STRUCTURE_BLOCK.get().defaultBlockState();
							}
							// On the bottom layer, for each of the four horizontal facings, the
							// controller takes the front-left corner and the system block the back
							// centre. For NORTH, front is -Z and left is -X, giving (-1, -1) and
							// (0, +1). UP or DOWN match no branch, so that layer stays all
							// structure blocks.
							if (DY == 0) {
								if (direction == Direction.NORTH) {
									if ((DX == -1) && (DZ == -1)) {
										blockShape = MmMiningModBlocks.BLOCK_MINER_CONTROLLER.get().defaultBlockState();
									} else if ((DX == 0) && (DZ == 1)) {
										blockShape = MmMiningModBlocks.BLOCK_CONTROLLER_SYSTEM.get().defaultBlockState();
									}
								} else if (direction == Direction.SOUTH) {
									if ((DX == 1) && (DZ == 1)) {
										blockShape = MmMiningModBlocks.BLOCK_MINER_CONTROLLER.get().defaultBlockState();
									} else if ((DX == 0) && (DZ == -1)) {
										blockShape = MmMiningModBlocks.BLOCK_CONTROLLER_SYSTEM.get().defaultBlockState();
									}
								} else if (direction == Direction.WEST) {
									if ((DX == -1) && (DZ == 1)) {
										blockShape = MmMiningModBlocks.BLOCK_MINER_CONTROLLER.get().defaultBlockState();
									} else if ((DX == 1) && (DZ == 0)) {
										blockShape = MmMiningModBlocks.BLOCK_CONTROLLER_SYSTEM.get().defaultBlockState();
									}
								} else if (direction == Direction.EAST) {
									if ((DX == 1) && (DZ == -1)) {
										blockShape = MmMiningModBlocks.BLOCK_MINER_CONTROLLER.get().defaultBlockState();
									} else if ((DX == -1) && (DZ == 0)) {
										blockShape = MmMiningModBlocks.BLOCK_CONTROLLER_SYSTEM.get().defaultBlockState();
									}
								}
							}
							if (!(blockShape.getBlock() == Blocks.AIR)) {
								if ((DT == 0) && !(check == 1)) {
									// A cell blocks the build unless it is air, cave air, or
									// tagged replaceable_plants or replaceable; a free cell is
									// later overwritten by setBlock.
									if ((!(world.getBlockState(BlockPos.containing(x + DX, y + DY, z + DZ)).getBlock() == Blocks.AIR))
											&& ((!(world.getBlockState(BlockPos.containing(x + DX, y + DY, z + DZ)).getBlock() == Blocks.CAVE_AIR))
													&& ((!world.getBlockState(BlockPos.containing(x + DX, y + DY, z + DZ))
															.is(BlockTags.create(ResourceLocation.parse(("minecraft:replaceable_plants")))))
															&& !(world.getBlockState(BlockPos.containing(x + DX, y + DY, z + DZ))
																	.is(BlockTags.create(ResourceLocation.parse(("minecraft:replaceable")))))))) {
										// On the first blocked cell, the saved block drops as one
										// item at the origin with no pickup delay. Since check
										// then stays 1, nothing is built, and the cleared origin
										// stays air.
										if (world instanceof ServerLevel _level) {
											ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(block.getBlock()));
											entityToSpawn.setPickUpDelay(0);
											_level.addFreshEntity(entityToSpawn);
										}
										check = 1;
									} else {
										check = 2;
									}
								}
								if ((DT == 1) && (check == 2)) {
									world.setBlock(BlockPos.containing(x + DX, y + DY, z + DZ), blockShape, 3);
									// The facing property is used only if it accepts the
									// direction; otherwise the axis property is tried with the
									// direction's axis. A horizontal-only facing rejects UP, so UP
									// can only set an axis.
									Direction _dir = direction;
									BlockPos _pos = BlockPos.containing(x + DX, y + DY, z + DZ);
									BlockState _bs = world.getBlockState(_pos);
									Property<?> _property = _bs.getBlock().getStateDefinition().getProperty("facing");
									if (_property instanceof DirectionProperty _dp && _dp.getPossibleValues().contains(_dir))
										world.setBlock(_pos, _bs.setValue(_dp, _dir), 3);
									else {
										_property = _bs.getBlock().getStateDefinition().getProperty("axis");
										if (_property instanceof EnumProperty _ap && _ap.getPossibleValues().contains(_dir.getAxis()))
											world.setBlock(_pos, _bs.setValue(_ap, _dir.getAxis()), 3);
									}
									// Each of these four server-side blocks writes one key, then
									// sends an update with the same old and new state so clients
									// refresh. Parts without a block entity get no data.
									if (!world.isClientSide()) {
										BlockPos _bp = BlockPos.containing(x + DX, y + DY, z + DZ);
										BlockEntity _blockEntity = world.getBlockEntity(_bp);
										BlockState _bs1 = world.getBlockState(_bp);
										if (_blockEntity != null)
											_blockEntity.getPersistentData().putDouble("belneto_x", x);
										if (world instanceof Level _level)
											_level.sendBlockUpdated(_bp, _bs1, _bs1, 3);
									}
									if (!world.isClientSide()) {
										BlockPos _bp = BlockPos.containing(x + DX, y + DY, z + DZ);
										BlockEntity _blockEntity = world.getBlockEntity(_bp);
										BlockState _bs1 = world.getBlockState(_bp);
										if (_blockEntity != null)
											_blockEntity.getPersistentData().putDouble("belneto_y", (y + 1));
										if (world instanceof Level _level)
											_level.sendBlockUpdated(_bp, _bs1, _bs1, 3);
									}
									if (!world.isClientSide()) {
										BlockPos _bp = BlockPos.containing(x + DX, y + DY, z + DZ);
										BlockEntity _blockEntity = world.getBlockEntity(_bp);
										BlockState _bs1 = world.getBlockState(_bp);
										if (_blockEntity != null)
											_blockEntity.getPersistentData().putDouble("belneto_z", z);
										if (world instanceof Level _level)
											_level.sendBlockUpdated(_bp, _bs1, _bs1, 3);
									}
									if (!world.isClientSide()) {
										BlockPos _bp = BlockPos.containing(x + DX, y + DY, z + DZ);
										BlockEntity _blockEntity = world.getBlockEntity(_bp);
										BlockState _bs1 = world.getBlockState(_bp);
										if (_blockEntity != null)
											_blockEntity.getPersistentData().putString("belneto_str",
													(BuiltInRegistries.BLOCK.getKey(block.getBlock()).toString()));
										if (world instanceof Level _level)
											_level.sendBlockUpdated(_bp, _bs1, _bs1, 3);
									}
								}
							}
							DZ = DZ + 1;
						}
						DX = DX + 1;
					}
					DY = DY + 1;
				}
				// check is not reset here, which carries the first sweep's verdict into the build
				// sweep.
				DT = DT + 1;
			}
		}
	}
}
