/*
 * Listens for entity block placements and, when the placed block carries the tunnel tag, rebuilds
 * that spot as an 18-cell machine: a 3x3 ground layer around the placed position and a 3x3 layer
 * above it. The placed block is removed first. Two passes then walk the same cells: the first only
 * checks that each cell can be overwritten, and the second places the blocks, turns them to the
 * read direction and writes origin data into their block entities. The second pass runs only if
 * the first found no blocked cell. The tagged block itself is placed again at the centre of the
 * upper layer.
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
 * Turns a placed block tagged belneto:tag_str_mining_machine_tunnel into a 3x3, two-layer
 * machine around the placed position, or refunds it as a dropped item if any cell is blocked.
 */
@EventBusSubscriber
public class ProcStrSetMiningMachineTunnelProcedure {
	@SubscribeEvent
	public static void onBlockPlace(BlockEvent.EntityPlaceEvent event) {
		// Coordinates are passed as doubles and floored back to block positions with
		// BlockPos.containing, so the integer event position maps to the same block.
		execute(event, event.getLevel(), event.getPos().getX(), event.getPos().getY(), event.getPos().getZ());
	}

	public static void execute(LevelAccessor world, double x, double y, double z) {
		// Public entry for callers that have no event; it runs the same logic with a null event.
		execute(null, world, x, y, z);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z) {
		// DT is the pass counter (0 checks, 1 places). check starts at 0, becomes 2 after a clear
		// cell and latches at 1 after a blocked one, so it is 2 after pass 0 only if every checked
		// cell was clear.
		double DT = 0;
		double DX = 0;
		double DY = 0;
		double DZ = 0;
		double check = 0;
		Direction direction = Direction.NORTH;
		BlockState blockShape = Blocks.AIR.defaultBlockState();
		BlockState block = Blocks.AIR.defaultBlockState();
		// Only blocks in this tag trigger the build; anything else placed by an entity is ignored.
		if (world.getBlockState(BlockPos.containing(x, y, z)).is(BlockTags.create(ResourceLocation.parse("belneto:tag_str_mining_machine_tunnel")))) {
			// Reads facing first, then axis or horizontal axis as their positive direction, and
			// falls back to NORTH. A vertical facing matches none of the branches below, so no
			// controller blocks are placed and belneto_posxz is never written.
			direction = new Object() {
				// Ambil Direction dari blockstate
				public Direction getDirection(BlockPos pos) {
					BlockState _bs = world.getBlockState(pos);
					Property<?> property = _bs.getBlock().getStateDefinition().getProperty("facing");
					// Used only when the block has a property named facing whose value is a
					// Direction.
					if (property != null && _bs.getValue(property) instanceof Direction _dir) {
						return _dir;
					} else if (_bs.hasProperty(BlockStateProperties.AXIS)) {
						return Direction.fromAxisAndDirection(_bs.getValue(BlockStateProperties.AXIS), Direction.AxisDirection.POSITIVE);
					} else if (_bs.hasProperty(BlockStateProperties.HORIZONTAL_AXIS)) {
						return Direction.fromAxisAndDirection(_bs.getValue(BlockStateProperties.HORIZONTAL_AXIS), Direction.AxisDirection.POSITIVE);
					}
					return Direction.NORTH;
				}
			}.getDirection(BlockPos.containing(x, y, z));
			// Captured before clearing so the refund item, the re-placed centre block and the
			// stored registry name all come from the placed block, facing included.
			block = world.getBlockState(BlockPos.containing(x, y, z));
			// Clearing the origin first lets the check pass accept the ground-centre cell, which
			// the placed block would otherwise occupy.
			world.setBlock(BlockPos.containing(x, y, z), Blocks.AIR.defaultBlockState(), 3);
			for (int index0 = 0; index0 < 2; index0++) {
				// Reset at the start of each pass; without it the placing pass would start at DY 2
				// and touch none of the checked cells.
				DY = 0;
				for (int index1 = 0; index1 < 2; index1++) {
					DX = -1;
					for (int index2 = 0; index2 < 3; index2++) {
						DZ = -1;
						for (int index3 = 0; index3 < 3; index3++) {
							blockShape = Blocks.AIR.defaultBlockState();
							// The upper-layer centre gets the original placed state; every other
							// cell defaults to the structure block.
							if (DY == 1 && DX == 0 && DZ == 0) {
								blockShape = block;
							} else {
								blockShape = MmMiningModBlocks.BLOCK_STRUCTURE_BLOCK.get().defaultBlockState();
							}
							// On the ground layer two cells are swapped for controllers depending
							// on direction. For example, NORTH puts the tunnel controller at z-1
							// and the controller system at x+1, while EAST puts them at x+1 and
							// z+1.
							if (DY == 0) {
								if (direction == Direction.NORTH) {
									if (DX == 0 && DZ == -1) {
										blockShape = MmMiningModBlocks.BLOCK_MINING_MACHINE_CONTROLLER_TUNNEL.get().defaultBlockState();
									} else if (DX == 1 && DZ == 0) {
										blockShape = MmMiningModBlocks.BLOCK_CONTROLLER_SYSTEM.get().defaultBlockState();
									}
								} else if (direction == Direction.SOUTH) {
									if (DX == 0 && DZ == 1) {
										blockShape = MmMiningModBlocks.BLOCK_MINING_MACHINE_CONTROLLER_TUNNEL.get().defaultBlockState();
									} else if (DX == -1 && DZ == 0) {
										blockShape = MmMiningModBlocks.BLOCK_CONTROLLER_SYSTEM.get().defaultBlockState();
									}
								} else if (direction == Direction.WEST) {
									if (DX == -1 && DZ == 0) {
										blockShape = MmMiningModBlocks.BLOCK_MINING_MACHINE_CONTROLLER_TUNNEL.get().defaultBlockState();
									} else if (DX == 0 && DZ == -1) {
										blockShape = MmMiningModBlocks.BLOCK_CONTROLLER_SYSTEM.get().defaultBlockState();
									}
								} else if (direction == Direction.EAST) {
									if (DX == 1 && DZ == 0) {
										blockShape = MmMiningModBlocks.BLOCK_MINING_MACHINE_CONTROLLER_TUNNEL.get().defaultBlockState();
									} else if (DX == 0 && DZ == 1) {
										blockShape = MmMiningModBlocks.BLOCK_CONTROLLER_SYSTEM.get().defaultBlockState();
									}
								}
							}
							if (!(blockShape.getBlock() == Blocks.AIR)) {
								// After check becomes 1 no further cells are tested, so at most
								// one item is dropped per call.
								if (DT == 0 && !(check == 1)) {
									// A cell counts as free if it is air, cave air, or in the
									// replaceable_plants or replaceable tag; anything else blocks
									// the whole build.
									if (!(world.getBlockState(BlockPos.containing(x + DX, y + DY, z + DZ)).getBlock() == Blocks.AIR)
											&& !(world.getBlockState(BlockPos.containing(x + DX, y + DY, z + DZ)).getBlock() == Blocks.CAVE_AIR)
											&& !world.getBlockState(BlockPos.containing(x + DX, y + DY, z + DZ)).is(BlockTags.create(ResourceLocation.parse("minecraft:replaceable_plants")))
											&& !world.getBlockState(BlockPos.containing(x + DX, y + DY, z + DZ)).is(BlockTags.create(ResourceLocation.parse("minecraft:replaceable")))) {
										if (world instanceof ServerLevel _level) {
											// The refund spawns at the unshifted x, y, z of the
											// origin, which is the block corner, with no pickup
											// delay. check is still set to 1 on a non-server
											// level, where nothing drops.
											ItemEntity entityToSpawn = new ItemEntity(_level, (x), (y), (z), new ItemStack(block.getBlock()));
											entityToSpawn.setPickUpDelay(0);
											_level.addFreshEntity(entityToSpawn);
										}
										check = 1;
									} else {
										check = 2;
									}
								}
								// Blocks are placed in loop order, bottom layer first, z fastest
								// within each x.
								if (DT == 1 && check == 2) {
									world.setBlock(BlockPos.containing(x + DX, y + DY, z + DZ), blockShape,
											3);
									{
										Direction _dir = direction;
										BlockPos _pos = BlockPos.containing(x + DX, y + DY, z + DZ);
										// The state is read again after setBlock so the rotation
										// applies to the block just placed.
										BlockState _bs = world.getBlockState(_pos);
										Property<?> _property = _bs.getBlock().getStateDefinition().getProperty("facing");
										// facing is set only if the property accepts this
										// direction; otherwise an axis property gets the
										// direction's axis, and blocks with neither keep their
										// default orientation.
										if (_property instanceof DirectionProperty _dp && _dp.getPossibleValues().contains(_dir)) {
											world.setBlock(_pos, _bs.setValue(_dp, _dir), 3);
										} else {
											_property = _bs.getBlock().getStateDefinition().getProperty("axis");
											if (_property instanceof EnumProperty<?> _ap && _ap.getPossibleValues().contains(_dir.getAxis()))
												world.setBlock(_pos, _bs.setValue((EnumProperty<Direction.Axis>) _ap, _dir.getAxis()), 3);
										}
									}
									// Each of these blocks fetches the block entity again. Blocks
									// without one get no data but still get a block update sent.
									if (!world.isClientSide()) {
										BlockPos _bp = BlockPos.containing(x + DX, y + DY, z + DZ);
										BlockEntity _blockEntity = world.getBlockEntity(_bp);
										BlockState _bs1 = world.getBlockState(_bp);
										if (_blockEntity != null)
											_blockEntity.getPersistentData().putString("belneto_str", BuiltInRegistries.BLOCK.getKey(block.getBlock()).toString());
										if (world instanceof Level _level)
											_level.sendBlockUpdated(_bp, _bs1, _bs1, 3);
									}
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
									// Only the controller tunnel also stores belneto_posxz, a
									// coordinate two blocks from the origin along the facing axis.
									// For example, NORTH at z=10 puts the controller at z=9 and
									// stores 12.
									if (blockShape.getBlock() == MmMiningModBlocks.BLOCK_MINING_MACHINE_CONTROLLER_TUNNEL.get()) {
										if (direction == Direction.NORTH) {
											if (!world.isClientSide()) {
												BlockPos _bp = BlockPos.containing(x + DX, y + DY, z + DZ);
												BlockEntity _blockEntity = world.getBlockEntity(_bp);
												BlockState _bs1 = world.getBlockState(_bp);
												if (_blockEntity != null)
													_blockEntity.getPersistentData().putDouble("belneto_posxz", (z + 2));
												if (world instanceof Level _level)
													_level.sendBlockUpdated(_bp, _bs1, _bs1, 3);
											}
										} else if (direction == Direction.SOUTH) {
											if (!world.isClientSide()) {
												BlockPos _bp = BlockPos.containing(x + DX, y + DY, z + DZ);
												BlockEntity _blockEntity = world.getBlockEntity(_bp);
												BlockState _bs1 = world.getBlockState(_bp);
												if (_blockEntity != null)
													_blockEntity.getPersistentData().putDouble("belneto_posxz", (z - 2));
												if (world instanceof Level _level)
													_level.sendBlockUpdated(_bp, _bs1, _bs1, 3);
											}
										} else if (direction == Direction.WEST) {
											if (!world.isClientSide()) {
												BlockPos _bp = BlockPos.containing(x + DX, y + DY, z + DZ);
												BlockEntity _blockEntity = world.getBlockEntity(_bp);
												BlockState _bs1 = world.getBlockState(_bp);
												if (_blockEntity != null)
													_blockEntity.getPersistentData().putDouble("belneto_posxz", (x + 2));
												if (world instanceof Level _level)
													_level.sendBlockUpdated(_bp, _bs1, _bs1, 3);
											}
										} else if (direction == Direction.EAST) {
											if (!world.isClientSide()) {
												BlockPos _bp = BlockPos.containing(x + DX, y + DY, z + DZ);
												BlockEntity _blockEntity = world.getBlockEntity(_bp);
												BlockState _bs1 = world.getBlockState(_bp);
												if (_blockEntity != null)
													_blockEntity.getPersistentData().putDouble("belneto_posxz", (x - 2));
												if (world instanceof Level _level)
													_level.sendBlockUpdated(_bp, _bs1, _bs1, 3);
											}
										}
									}
								}
							}
							// DZ steps -1, 0, 1 and is reset to -1 for each new DX.
							DZ = DZ + 1;
						}
						// DX steps -1, 0, 1 and is reset to -1 for each layer.
						DX = DX + 1;
					}
					DY = DY + 1;
				}
				// After pass 0 the same 18 cells are walked again, now placing only if check is 2.
				DT = DT + 1;
			}
		}
	}
}
